/*
 * Background poller for a discovery window: every half second it advances a progress bar and asks
 * the native API whether discovery has finished, and on completion it notifies the window once and
 * ends. Progress-bar and window calls are queued onto the Swing event thread with invokeLater.
 */
import javax.swing.JProgressBar;
import javax.swing.SwingUtilities;

public class DiscStatusBarUpdateThread extends Thread {

	private int progressValue;
	private boolean discoveryComplete;
	SscApiJni sscApi;
	DiscoveryWindow  discoveryWindow;
	public JProgressBar  discoveryProgressBar;

	DiscStatusBarUpdateThread (DiscoveryWindow dw, JProgressBar p, SscApiJni s) {
		this.discoveryWindow = dw;
		this.discoveryProgressBar = p;
		this.sscApi       = s;
		this.progressValue   = 0;
		this.discoveryComplete = false;
	}
	public void run () {

		do {

			final int value = this.progressValue;
			SwingUtilities.invokeLater (new Runnable () { public void run () { discoveryProgressBar.setValue (value); } });

			yield ();

			try {
				sleep (500); // Sleep for half second
			} catch (InterruptedException e) {}
			
			if( sscApi.JniSscIsDiscoveryCompleted ()  )  {
				
				SwingUtilities.invokeLater (new Runnable () { public void run () { discoveryWindow.discoveryCompleted (0); } });
				break;
			}

			// The value cycles 0, 5, ..., 95 and wraps back to 0 rather than stopping at a
			// maximum.
			progressValue = progressValue+5;
			progressValue = progressValue % 100;

		} while ( true );

	} // End of the run method

	public void discoveryCompleted () {

		discoveryComplete = true;

	} // End of discoveryCompleted

} // End of Class DiscStatusBarUpdateThread
