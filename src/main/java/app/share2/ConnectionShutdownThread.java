/*
 * Calls the activity's API shutdownConnection on its own thread instead of the caller's.
 */
package app.share2;

class ConnectionShutdownThread extends Thread {

	final WeiboWebViewClient webClient;

	ConnectionShutdownThread(WeiboWebViewClient webClient) {
		this.webClient = webClient;
	}

	@Override
	public void run() {
		webClient.activity.api.shutdownConnection();
	}
}
