/*
 * Draws each entry of a Swing list of Host objects as an opaque label that shows the host's
 * toString text and one of eight icons. The constructor loads the icons once from GIF resources.
 * getListCellRendererComponent then casts each value to Host and picks an icon from the host's
 * application context and its backup-master, secure-server, client and group-membership flags. It
 * sets the colors for selection and returns the same label for every cell, so a property left
 * unset for one cell keeps its value from the cell painted before it.
 */
import java.awt.Color;
import java.awt.Component;
import java.net.URL;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.ListCellRenderer;

/* **********************************************************************
   Class ServerListRenderer implements ListCellRenderer  
   ********************************************************************
 */
class ServerListRenderer extends JLabel implements ListCellRenderer 
{
    /* Create some icons to be used for marking the servers */
    ImageIcon hostIcon1;
    ImageIcon hostIcon2;
    ImageIcon hostIcon3; 
    ImageIcon hostIcon4; 
    ImageIcon hostIcon5; 
    ImageIcon hostIcon6; 
    ImageIcon hostIcon7; 
    ImageIcon hostIcon8; 

    /**
     * Loads every icon once here, so painting a cell never touches resources. Each name resolves
     * relative to this class's package on the classpath.
     */
    public ServerListRenderer() 
    {
        URL availServerUrl = ServerListRenderer.class.getResource("avail_srvr.gif");
        URL bumscUrl = ServerListRenderer.class.getResource("bumsc.gif");
        URL multsecServerUrl = ServerListRenderer.class.getResource("multsec_srvr.gif");
        URL multsecServerClientUrl = ServerListRenderer.class.getResource("multsec_srvr_cli.gif");
        URL multsecServerNonChildClientUrl = ServerListRenderer.class.getResource("multsec_srvr_nchild_cli.gif");
        URL secServerUrl = ServerListRenderer.class.getResource("sec_srvr.gif");
        URL secServerClientUrl = ServerListRenderer.class.getResource("sec_srvr_cli.gif");
        URL secServerNonChildClientUrl = ServerListRenderer.class.getResource("sec_srvr_nchild_cli.gif");
			
        /* ***
         **** Create the graphic pixels for the list entries (the images are found in the same directory as this class)
         ***
         */
        hostIcon1 = new ImageIcon( availServerUrl );    /* available not secured & not assigned to any asg's */
        hostIcon2 = new ImageIcon( bumscUrl );          /* backup master secure system->not client */
        hostIcon3 = new ImageIcon( multsecServerUrl );  /* leaf secure server in asg */
        hostIcon4 = new ImageIcon( multsecServerClientUrl ); /* client (not changable) to an asg */
        hostIcon5 = new ImageIcon( multsecServerNonChildClientUrl ); /* client (changable) to some other asg */
        hostIcon6 = new ImageIcon( secServerUrl );          /* un-assigned secure server */
        hostIcon7 = new ImageIcon( secServerClientUrl );    /* secure server client (changable) */
        hostIcon8 = new ImageIcon( secServerNonChildClientUrl );  /* client (changable) to some other asg */

        // JLabel is not opaque by default, and without this the backgrounds set in the renderer
        // method would not be painted.
        setOpaque(true);
    }
  
    /**
     * The list calls this for each cell it paints and draws the returned component. Because this
     * label is returned every time, icon, colors and text carry over between cells unless they are
     * reset here.
     */
    public Component getListCellRendererComponent(
        JList list, Object value, int index, boolean isSelected, boolean cellHasFocus ) 
    {		
        // The value must be a Host, or the cast throws ClassCastException. A null value throws
        // NullPointerException on the next line.
        Host host = (Host) value;

        // Contexts fall into three groups: 1/4/7, 2/5/8 and 3/6/9. Any other value matches no
        // case, so only the text is updated, and the cell shows whatever icon and colors the
        // previous cell left.
        switch ( host.getApplicationContext() )
        {
            case 1:
            case 4:
            case 7:
                // Backup master wins over every other flag. Otherwise a non-secure system gets
                // hostIcon1. A secure system is sorted by two flags: client and in a group gives
                // hostIcon4, client only gives hostIcon7, in a group only gives hostIcon3, and
                // neither gives hostIcon6.
                if( host.getBackupMasterFlag() )
                {
                    setIcon(hostIcon2);  /* backup master */
                }
                else
                {	
                    if( !(host.isSecureServerSystem()) )
                    {
                        setIcon(hostIcon1); 
                    }
                    else 
                    {	
                        if( host.isClientSystem() )	
                        {
                            if( host.isServerInSomeAsg() )
                            {
                                setIcon(hostIcon4);  /* unselectable client */
                            }
                            else
                            {
                                setIcon(hostIcon7);  /* secure server client */
                            }
                        }
                        else
                        {
                            if( host.isServerInSomeAsg() )
                            {
                                setIcon(hostIcon3); 
                            }
                            else
                            {
                                setIcon(hostIcon6);  /* secure server un-assigned */
                            }
                        }
                    }
                }

                // The foreground is black whether or not the cell is selected. The background is
                // set only in context 1, so contexts 4 and 7 keep the previous cell's background.
                // For example, a context-4 cell painted right after a selected context-1 cell
                // stays light gray even when it is not selected.
                if (isSelected) 
                {
                    setForeground (Color.black);
                    if( host.getApplicationContext() == 1 )
                    {
                        setBackground (Color.lightGray);
                    }
                } 
                else 
                {
                    setForeground (Color.black);

                    if( host.getApplicationContext() == 1 )
                    {
                        setBackground (Color.white);
                    }
                }


                break;

            case 2:
            case 5:
            case 8:
                // This group decides from the group-member and client flags instead of
                // isSecureServerSystem. There is no backup-master check, so a non-member always
                // gets hostIcon1 here.
                if( !(host.getAsgMemberFlag()) )
                {
                    setIcon(hostIcon1);   /* not belong to a asg */
                }
                else
                {   

                    // The four tests below cover every combination of the two client flags, and no
                    // two can both hold, so exactly one icon is set. Whenever the system is a
                    // client to a child group, the non-child flag does not matter: both of the
                    // last two tests give hostIcon4.
                    if( host.getServerInChildAsgFlag() )    
                    {	
                        /* server is in asg that is a child of the root asg */

                        if( ( !(host.getSystemIsClientToChildAsgFlag()) ) && 
                            ( !(host.getSystemIsClientToNonChildAsgFlag()) ) )
                        {
                            setIcon(hostIcon3);    /* selectable, pure-server */
                        }

                        // In this branch, being a client only to a non-child group gives hostIcon5
                        // instead of hostIcon3.
                        if( ( !(host.getSystemIsClientToChildAsgFlag()) ) && 
                            ( host.getSystemIsClientToNonChildAsgFlag() ) )
                        {
                            setIcon(hostIcon5);    /* selectable, client to non-child asg */
                        }

                        if( ( host.getSystemIsClientToChildAsgFlag() ) && 
                            ( !(host.getSystemIsClientToNonChildAsgFlag()) ) )
                        {
                            setIcon(hostIcon4);    /* un-selectable, client in one child asg */
                        }

                        if( ( host.getSystemIsClientToChildAsgFlag() ) && 
                            ( host.getSystemIsClientToNonChildAsgFlag() ) )
                        {
                            setIcon(hostIcon4);    /* un-selectable, client in non-child asg + more */
                        }
                    }
                    else
                    {   
                        /* server is in asg that is NOT a child of the root asg */

                        if( ( !(host.getSystemIsClientToChildAsgFlag()) ) && 
                            ( !(host.getSystemIsClientToNonChildAsgFlag()) ) )
                        {
                            setIcon(hostIcon6);    /* selectable, pure-server */
                        }

                        if( ( !(host.getSystemIsClientToChildAsgFlag()) ) && 
                            ( host.getSystemIsClientToNonChildAsgFlag() ) )
                        {
                            setIcon(hostIcon8);    /* selectable, client in non-child asg */
                        }

                        if( ( host.getSystemIsClientToChildAsgFlag() ) && 
                            ( !(host.getSystemIsClientToNonChildAsgFlag()) ) )
                        {
                            setIcon(hostIcon7);    /* un-selectable, client in one child asg */
                        }

                        if( ( host.getSystemIsClientToChildAsgFlag() ) && 
                            ( host.getSystemIsClientToNonChildAsgFlag() ) )
                        {
                            setIcon(hostIcon7);    /* un-selectable, client in non-child asg + more */
                        }

                    }
                }


                // Context 8 never has its background set, so it inherits the background of the
                // previously painted cell. Contexts 2 and 5 switch between light gray and white.
                if (isSelected) 
                {
                    setForeground (Color.black);
                    if( host.getApplicationContext() != 8 )
                    {
                        setBackground (Color.lightGray);
                    }
                } 
                else
                {	
                    setForeground (Color.black);
                    if( host.getApplicationContext() != 8 )
                    {
                        setBackground (Color.white);
                    }
                }

                break;

            case 3:
            case 6:
            case 9:
                // The icon choice repeats the 1/4/7 logic exactly, including the backup-master
                // check first.
                if( host.getBackupMasterFlag() )
                {
                    setIcon(hostIcon2);  /* backup master */
                }
                else
                {
                    if( !(host.isSecureServerSystem()) )
                    {
                        setIcon(hostIcon1); 
                    }
                    else 
                    {	
                        if( host.isClientSystem() )	
                        {
                            if( host.isServerInSomeAsg() )
                            {
                                setIcon(hostIcon4);  /* secure server one client in asg */
                            }
                            else
                            {
                                setIcon(hostIcon7);  /* secure server client */
                            }
                        }
                        else
                        {
                            if( host.isServerInSomeAsg() )
                            {
                                setIcon(hostIcon3);  /* secure server in asg */
                            }
                            else
                            {
                                setIcon(hostIcon6);  /* secure server un-assigned */
                            }
                        }
                    }
                }

 
                // Unlike the other two groups, every context here resets the background on each
                // call, so these cells never inherit a background from an earlier cell.
                if (isSelected) 
                {
                    setForeground (Color.black);
                    setBackground (Color.lightGray);
                } 
                else
                {
                    setForeground (Color.black);
                    setBackground (Color.white);
                }
                break;
	
        } // end switch(app.context));

        // The text is set for every host, even when the context matched no case, so at least the
        // label's text always belongs to the current value.
        setText( host.toString() );

        // The same instance goes back for every cell, which keeps painting cheap.
        return this;			
    }
    /* ******
    ********  End ServerListRenderer class *******
    *******/
}
