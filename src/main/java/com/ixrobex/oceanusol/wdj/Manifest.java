/*
 * Holds one custom permission name as a compile-time string constant, grouped under a nested
 * permission class.
 */
package com.ixrobex.oceanusol.wdj;

public final class Manifest { 
    public final static class permission { 
        public final static String DEVICE_STATE="com.ut.permission.DEVICE_STATE"; 
    } 
}
