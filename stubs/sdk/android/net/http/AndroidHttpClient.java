// Stand-in for Android's legacy android.net.http.AndroidHttpClient, which Robolectric's android-all
// lacks: the members Http calls, handing on to httpclient 4.0.3's DefaultHttpClient.
package android.net.http;

import java.io.IOException;
import java.io.InputStream;
import java.util.zip.GZIPInputStream;

import org.apache.http.HttpEntity;
import org.apache.http.client.ResponseHandler;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.HttpProtocolParams;

public final class AndroidHttpClient {

  private final DefaultHttpClient mClient = new DefaultHttpClient();

  private AndroidHttpClient(String userAgent) {
    HttpProtocolParams.setUserAgent(mClient.getParams(), userAgent);
  }

  public static AndroidHttpClient newInstance(String userAgent) {
    return new AndroidHttpClient(userAgent);
  }

  public <T> T execute(HttpUriRequest request, ResponseHandler<? extends T> responseHandler) throws IOException {
    return mClient.execute(request, responseHandler);
  }

  public void close() {
    mClient.getConnectionManager().shutdown();
  }

  public static InputStream getUngzippedContent(HttpEntity entity) throws IOException {
    // Always unzips in this stub, unlike Android, which returns the content as it is unless the
    // entity's Content-Encoding names gzip.
    return new GZIPInputStream(entity.getContent());
  }
}
