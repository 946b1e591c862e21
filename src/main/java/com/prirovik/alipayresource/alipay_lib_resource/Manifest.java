/*
 * Declares an empty manifest class with only a public no-argument constructor and no permission
 * constants.
 */
package com.prirovik.alipayresource.alipay_lib_resource;

public final class Manifest {
   public Manifest() {
   }
}
