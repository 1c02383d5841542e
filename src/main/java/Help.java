import java.io.IOException;

import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JOptionPane;

/* *******************************************************************************
 ** Class Help
 ** ----------
 ** This file displays HTML help screens.
 *******************************************************************************
 */
public class Help extends JFrame
{
    private JEditorPane editorPane = new JEditorPane();

    public Help(Ssc ssc, String helpLocation )
    {
        String helperApplication;
        String pageToView;

        /* Bring up the help introduction page 
         */
	pageToView = "file:/usr/sbin/hbanyware/sscutil_help/" + helpLocation + "introduction.htm";

	/* try starting mozilla with the file */
	helperApplication =  "mozilla";
	try 
        {
		new ProcessBuilder( helperApplication, pageToView ).inheritIO().start();
	} catch (IOException e) 
        {
		/* mozilla didn't work, try konqueror */
		helperApplication = "konqueror"; 
		try 
                {
			new ProcessBuilder( helperApplication, pageToView ).inheritIO().start();
		} catch (IOException f) 
                {
			/* try netscape */
			helperApplication = "netscape"; 
                        try 
                        {
                            new ProcessBuilder( helperApplication, pageToView ).inheritIO().start();
			} catch (IOException g) 
                        {
                            JOptionPane.showMessageDialog(ssc, "A suitable web browser cannot be found.", "Help", 
			    JOptionPane.WARNING_MESSAGE);
			}
		}
	}
    }
}
/* *******
  ******** End Help class *******
  ********/
