import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.net.URL;
import java.util.ArrayList;

import javax.swing.BorderFactory;
import javax.swing.DefaultListModel;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTextField;
import javax.swing.JTree;
import javax.swing.SwingConstants;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

public class AccessSubGroupTab extends JPanel {
	
	JList asgServersList = new JList( new DefaultListModel() );
	JList availableServersList = new JList( new DefaultListModel() );
	ServerListRenderer serverListRenderer = new ServerListRenderer();
	
	// buttons
	JButton newButton = new JButton( "New" );
	JButton editButton = new JButton( "Edit" );
	JButton deleteButton = new JButton( "Delete" );
	JButton restoreButton = new JButton( "Restore" );
	JButton addButton;
	JButton removeButton;

	JButton okButton = new JButton( "OK" );
	JButton cancelButton = new JButton( "Cancel" );	  
	
	// text fields
	JTextField asgClientTextField = new JTextField(25);
	
	// labels
	JLabel asgLabel = new JLabel( "Access Sub-Groups:" );  
	JLabel asgClientLabel = new JLabel( "Access Sub-Group Client:" );
	JLabel asgServersLabel = new JLabel( "Access Sub Group Servers:" );
	JLabel availableServersLabel = new JLabel( "Available Servers:" );
	
	JLabel blankLabel1 = new JLabel( " " );
	JLabel blankLabel2 = new JLabel( " " );
	JLabel blankLabel3 = new JLabel( " " );
	JLabel blankLabel4 = new JLabel( " " );
	
	JPanel buttonPanel = new JPanel();
	
	Ssc ssc;		
	AccessSubGroupTab accessSubGroupTab;
	SscApiJni sscApi;
	
	URL leftArrowURL;
	URL rightArrowURL;
	
	String asgTreeRoot;
	private JTree asgTree;
	
	private DefaultMutableTreeNode asgTreeRootNode;
	private DefaultTreeModel asgTreeModel;
	private Object currentlySelectedTreeObject;
	private Asg currentlySelectedAsg;
	public DefaultMutableTreeNode currentlySelectedNode;
    private TreePath currentlySelectedPath;

	
	
	// list model for ASG client servers
	DefaultListModel availableServersListModel;		

	
	// list model for ASG servers
	DefaultListModel asgServersListModel;

	
	// new/edit ASG dialog
	JDialog dialog;
	AsgDialog asgDialog;
	
	
	private Cursor defaultCursor;
	private Cursor waitCursor;

	
	public AccessSubGroupTab( Ssc ssc, SscApiJni sscApi ) 
	{       
		super();   	
	
		initComponents();
		
		this.ssc = ssc;
		this.accessSubGroupTab = this;
		this.sscApi = sscApi;
		
		this.asgServersListModel = (DefaultListModel) this.asgServersList.getModel(); 	
		this.availableServersListModel = (DefaultListModel) this.availableServersList.getModel(); 
		
		this.asgServersList.setCellRenderer( this.serverListRenderer );
		this.availableServersList.setCellRenderer( this.serverListRenderer );
		
		this.restoreButton.setEnabled( false );
		this.ssc.setApplyButtonEnabled( false );
		
		// load the arrow images for the add and remove buttons
		leftArrowURL =  AccessSubGroupTab.class.getResource( "larrow.gif" );				
		rightArrowURL = AccessSubGroupTab.class.getResource( "rarrow.gif" );				

		addButton = new JButton( new ImageIcon( leftArrowURL ) );
		removeButton = new JButton( new ImageIcon( rightArrowURL ) );
		addButton.setOpaque( false );
		removeButton.setOpaque( false );
		
		// create the ASG tree
		CreateAsgTree();	        		

		// create and assemble the buttons and panels...		
		this.buttonPanel = new JPanel();
		this.buttonPanel.setLayout( new GridLayout( 1, 4, 5, 5 ) );		  
		this.buttonPanel.add( blankLabel3 );
		this.buttonPanel.add( blankLabel4 );
		this.buttonPanel.add( okButton );      
		this.buttonPanel.add( cancelButton );
		
		// set up button action listeners
		// action listener for new button
		this.newButton.addActionListener( 
				
				new ActionListener() {
					
					public void actionPerformed( ActionEvent e ) {					
						int freeIndexCount;
						
						Asg asg = new Asg();
						
						ssc.setWaitCursor();
					
						long asgHandle;
						
						if( currentlySelectedTreeObject.getClass() == Asg.class )
							asgHandle = currentlySelectedAsg.getAsgHandle();
						else
							asgHandle = 0;
						
						
						freeIndexCount = sscApi.JniSscGetFreeIndexCount( asgHandle );
						 
						if( freeIndexCount == 0 ) {
							JOptionPane.showMessageDialog( ssc, "There are no more indices available.  To add an ASG, there must be at " +
																"least one free index." , "HBAnyware Security Configurator", 
														   JOptionPane.ERROR_MESSAGE );
							ssc.setDefaultCursor();
							return;
						}

						asg.setParentAsgHandle( asgHandle );
						asg.setAsgServerList( new ArrayList() );
						asg.setAvailableServerList( new ArrayList() );
						asg.setAsgFreeIndexCount( sscApi.JniSscGetFreeIndexCount( 0 ) );
						
						ArrayList asgServerList = asg.getAsgServerList();						
												
						// check to see if there are any potential ASG client servers available...
						sscApi.JniSscGetAsgServers( asgHandle, asgServerList );
																								
						Host tmpHost;
						int arrayIndex;
						boolean availableServer = false;
						
						for( arrayIndex=0; arrayIndex < asgServerList.size(); arrayIndex++ ) {
							tmpHost = (Host)asgServerList.get( arrayIndex );
							
							if( sscApi.JniSscIsClientInChildAsg( 0, tmpHost.getSystemHandle() ) == false ) {
								availableServer = true;
								break;
							}						
						}
						
						if( availableServer == false ) {
							JOptionPane.showMessageDialog( ssc, "There are no servers available to be clients to a new ASG.",
															"HBAnyware Security Configurator", JOptionPane.ERROR_MESSAGE );
							ssc.setDefaultCursor();
							return;							
						}
						
						// 1 = add mode
						asgDialog = new AsgDialog( accessSubGroupTab, asgHandle, asg, 1, sscApi );
					    dialog = new JDialog( ssc, "Add Access Sub Group", true );
						Container contentPane = dialog.getContentPane();
						contentPane.add( asgDialog, BorderLayout.CENTER );
						contentPane.add( buttonPanel, BorderLayout.SOUTH );
						dialog.setLocationRelativeTo( ssc );
						dialog.pack();
						ssc.setDefaultCursor();
						dialog.show();
						
					} // actionPerformed
					
				} // anonymous inner class
					
		); // add action listener in init
	  
		// action listener for the edit button		
		this.editButton.addActionListener(
				
			new ActionListener() {
				public void actionPerformed( ActionEvent e ) {
		
					Asg asg = currentlySelectedAsg;
					long parentAsgHandle;
					 
					ssc.setWaitCursor();
								
					if( currentlySelectedTreeObject.getClass() == Asg.class )
						parentAsgHandle = currentlySelectedAsg.getParentAsgHandle();
					else
						parentAsgHandle = 0;						

					// 2 = edit mode
					asgDialog = new AsgDialog( accessSubGroupTab, parentAsgHandle,  asg, 2, sscApi );
					dialog = new JDialog( ssc, "Edit Access Sub Group", true );
					Container contentPane = dialog.getContentPane();
					contentPane.add( asgDialog, BorderLayout.CENTER );
					contentPane.add( buttonPanel, BorderLayout.SOUTH );
					dialog.setLocationRelativeTo( ssc );
					dialog.pack();
					ssc.setDefaultCursor();
					dialog.show();
					
				} // actionPerformed method
				
			} // anonymous inner class
				
		); // add action listener for editButton
	  
		// action listener for the delete button
		this.deleteButton.addActionListener( 
				
			new ActionListener() {
				public void actionPerformed( ActionEvent e ) {
					
	  				if( currentlySelectedNode == null ) return;
	  				if( currentlySelectedNode.getUserObject().getClass() != Asg.class ) return;
					
	  				// use a different warning if the parent ASG is offline
					Asg asg1 = null;
					String msgString = "The Access Sub-Group will be deleted immediately and the action cannot be reversed.\n" +
                                   "Are you sure you want to delete this Access Sub-Group?";
					
	  				DefaultMutableTreeNode parentTreeNode = (DefaultMutableTreeNode)currentlySelectedNode.getParent();  				
	  				Object parentObj = parentTreeNode.getUserObject();	  				
	  				
	  				if( parentObj.getClass() == Asg.class ) {
	  					asg1 = (Asg)parentObj;
	  					if( asg1.isAsgOffline() == true )
	  						msgString = "This Access Sub-Group's parent ASG is offline.  You should delete this ASG when\n" + 
	  									"the parent ASG is available.  This ASG should only be deleted if the parent ASG\n" + 
	  									"will not be available again.  Are you sure you want to delete this ASG?";
	  				}
						
					int result = JOptionPane.showConfirmDialog( ssc, msgString, "HBAnyware Security Configurator",
							   										JOptionPane.YES_NO_OPTION, JOptionPane.INFORMATION_MESSAGE );

					if( result==JOptionPane.YES_OPTION ){
						ssc.setWaitCursor();
							
						int rc = sscApi.JniSscDeleteAsg( currentlySelectedAsg.getAsgHandle());					
						
						if( rc==0) {
							
							DefaultMutableTreeNode nextNode = currentlySelectedNode.getNextNode(); 							
							
							// select the previous node if there isn't a next node
							if( nextNode == null)
							  	nextNode = currentlySelectedNode.getPreviousNode();								  					
							
							//Remove the currently selected node.
							asgTreeModel.removeNodeFromParent(currentlySelectedNode);
							asgTreeModel.reload();							
							expandAllNodes();
							SelectSpecificAsgNode( nextNode );
							
							// if the parent ASG was offline and has no more children, remove
							// the parent and select the node above it if it was the next node in the tree.
							if( asg1 != null )
								if( asg1.isAsgOffline() == true ) {
									if( parentTreeNode.getChildCount() == 0 ) {
										if( nextNode == parentTreeNode )
											nextNode = nextNode.getPreviousNode();
										asgTreeModel.removeNodeFromParent( parentTreeNode );
										asgTreeModel.reload();
										expandAllNodes();
										SelectSpecificAsgNode( nextNode );
									} // if( parentTreeNode.getChildCount() == 0 )								
								} // if offline asg								
							
							ssc.setDefaultCursor();
						}
						else {	
							ssc.setDefaultCursor();
							JOptionPane.showMessageDialog( ssc, Support.sscErrorToString( rc ), "HBAnyware Security Configurator", JOptionPane.ERROR_MESSAGE );
						}
						
						sscApi.JniSscSyncDiscovery();
					
					} // if "Yes" is pressed										
				} // actionPerformed method
				
			} // anonymous inner class
		
		); // add action listener	
	  
		// action listener for the OK button
		this.okButton.addActionListener( 

			new ActionListener() {
				public void actionPerformed( ActionEvent e ) {			   
					boolean successfulEdit = false;
					ssc.setWaitCursor();
					successfulEdit = asgDialog.saveSettings();  
					sscApi.JniSscSyncDiscovery();
					ssc.setDefaultCursor();
										
					if( successfulEdit == true )
						dialog.dispose();
						
				} // actionPerformed
				
			} // anonymous inner class
				
		); // add action listener for okButton

        // action listener for the cancel button
		this.cancelButton.addActionListener( 

			new ActionListener() {
				public void actionPerformed( ActionEvent e ) {
					dialog.dispose();
				}
			}
				
		);

		// action listener for the restore button
		this.restoreButton.addActionListener( 

			new ActionListener() {
				public void actionPerformed( ActionEvent e ) {
					// Restore the servers lists to the original population by moving any newly added 
					// servers from the ASG servers list to the available servers list, and moving
					// any servers removed from the ASG servers list back to the 
					// ASG servers list.
					
					int i;
					Host tmpHost;
				
					
					// move any newly added servers to the available servers list...					
					int listSize = asgServersListModel.getSize();
					
					int j = 0;
					for( i=0; i < listSize; i++ ) {
						
						tmpHost = (Host)asgServersListModel.getElementAt( j );
						
						if( tmpHost.wasOriginallyAsgMember() == false ) {							
							tmpHost = (Host)asgServersListModel.remove( j );
							tmpHost.setAsgMemberFlag( false );
							Support.insertSortedListEntry( tmpHost, availableServersListModel );
						}
						else
							 j++;
					} // for i...					

					
					// move any servers that have been removed from the ASG
					// servers list back to the ASG servers list...
					listSize = availableServersListModel.getSize();
					
					j=0;
					for( i=0; i < listSize; i++ ) {
						tmpHost = (Host)availableServersListModel.getElementAt( j );
						
						if( tmpHost.wasOriginallyAsgMember() == true ) {							
							tmpHost = (Host)availableServersListModel.remove( j );
							tmpHost.setAsgMemberFlag( true );
							Support.insertSortedListEntry( tmpHost, asgServersListModel );
						}
						else
							 j++;
					} // for i...				

																		
					restoreButton.setEnabled( false );
					newButton.setEnabled( true );
					Object parentObj = ((DefaultMutableTreeNode)currentlySelectedNode.getParent()).getUserObject();
					editButton.setEnabled( parentObj.getClass() != Asg.class || ((Asg)parentObj).isAsgOffline() == false );
					
					if( currentlySelectedNode.isLeaf() )
						deleteButton.setEnabled( true );
					else
						deleteButton.setEnabled( false );
					
					ssc.setApplyButtonEnabled( false );
					ssc.setSscTabSetEnabled( 0, true );
					ssc.setSscTabSetEnabled( 1, true );
					ssc.setSscTabSetEnabled( 2, true );
				}
			}
		);
				
		// action listener for addButton
		this.addButton.addActionListener(		

			new ActionListener() {
				public void actionPerformed( ActionEvent e ) {					
					// Add any values selected in the available servers list to the ASG
					// servers list and remove them from the available servers list.
									
					int[] indices = availableServersList.getSelectedIndices();
					int size = indices.length;
					Host hostData;
					
					if( size > 0 ){
						// remove and add them to ASG servers
						for(int i=size-1; i>=0; i-- ) {							
							hostData = (Host)availableServersListModel.remove( indices[i] );
							hostData.setAsgMemberFlag( true );
							Support.insertSortedListEntry( hostData, asgServersListModel );
						}
						
						restoreButton.setEnabled( true );
						newButton.setEnabled( false );
						editButton.setEnabled( false );
						deleteButton.setEnabled( false );
						addButton.setEnabled( false );					
						
						ssc.setApplyButtonEnabled( true );
						ssc.setSscTabSetEnabled( 0, false );
						ssc.setSscTabSetEnabled( 1, true );
						ssc.setSscTabSetEnabled( 2, false );					
					}
				}
			}
				
		);// action listener for addButton
	    
		// action listener for removeButton
		this.removeButton.addActionListener(		

			new ActionListener() {
				public void actionPerformed( ActionEvent e ) {					
					// Remove any values selected in the ASG servers list and add them to the 
					// available servers list

					int[] indices = asgServersList.getSelectedIndices();
					int size = indices.length;
					Host hostData;
					
					if( size > 0 ){
						for(int i=size-1; i>=0; i-- ) {
							hostData = (Host)asgServersListModel.remove(indices[i]);
							hostData.setAsgMemberFlag( false );
							Support.insertSortedListEntry( hostData, availableServersListModel );
						}
						
						restoreButton.setEnabled( true );
						newButton.setEnabled( false );
						editButton.setEnabled( false );
						deleteButton.setEnabled( false );
						removeButton.setEnabled( false );					
						
						ssc.setApplyButtonEnabled( true );
						ssc.setSscTabSetEnabled( 0, false );
						ssc.setSscTabSetEnabled( 1, true );
						ssc.setSscTabSetEnabled( 2, false );					
					}					
				}
			}
					
		);// action listener for removeButton
		
		// attach a list selection listener to the ASG servers list so that we
		// can make a decision whether or not to enable a remove button
		asgServersList.addListSelectionListener( 
			
				new ListSelectionListener() {
					public void valueChanged( ListSelectionEvent e ) {
						int[] indices;
						indices = asgServersList.getSelectedIndices();
						
						if( indices.length > 0 )
							removeButton.setEnabled( true );
						else
							removeButton.setEnabled( false );
					}				
				}
			
		);
		
		// attach a list selection listener to the available servers list so that we
		// can make a decision whether or not to enable an add button
		availableServersList.addListSelectionListener( 
			
				new ListSelectionListener() {
					public void valueChanged( ListSelectionEvent e ) {
						int[] indices;
						indices = availableServersList.getSelectedIndices();
						
						if( indices.length > 0 )
							addButton.setEnabled( true );
						else
							addButton.setEnabled( false );
					}				
				}
			
		);		
				
		
	  // add the asgTree component.....................................................
 	  JScrollPane asgTreeScrollPane = new JScrollPane( asgTree );
 	  new JPanel().add( asgTreeScrollPane );				
 	  asgTreeScrollPane.setPreferredSize( new Dimension( 420, 209 ) );				
 	  asgTreeScrollPane.getViewport().setBackground( Color.white );
 	  asgTreeScrollPane.setBorder( BorderFactory.createLoweredBevelBorder() );
 	  
 	  asgTree.setBackground( Color.white );

 	  
	  // create the scroll pane and scrolled list window for ASG servers................
	  JScrollPane availableServersScrollPane;
	  JScrollPane asgServersScrollPane = new JScrollPane( asgServersList );		  
	  new JPanel().add( asgServersScrollPane );

	  // set the size of the ASG servers box and its border
	  asgServersScrollPane.setPreferredSize( new Dimension( 240, 159 ) );
	  asgServersScrollPane.getViewport().setBackground( Color.white );
	  asgServersScrollPane.setBorder( BorderFactory.createLoweredBevelBorder() );
	  
	  if( sscApi.JniSscIsMSC() == true || 
		     (sscApi.JniSscIsMSC() == false && sscApi.JniSscIsBackupMSC() == false) )
	  		asgServersList.setBackground( Color.white );

	  // create the scroll pane and scrolled list window for available servers
	  availableServersScrollPane = new JScrollPane( availableServersList );
	  new JPanel().add( availableServersScrollPane );

	  // set the size of the available servers box and its border  
	  availableServersScrollPane.setPreferredSize( new Dimension( 240, 159 ) );
	  availableServersScrollPane.getViewport().setBackground( Color.white );
	  availableServersScrollPane.setBorder( BorderFactory.createLoweredBevelBorder() );
	  availableServersList.setBackground( Color.white );
	  
	  // create the rearrange panel
	  JPanel rearrangePanel = new JPanel();  		  
	  rearrangePanel.setLayout( new BorderLayout() );
	  rearrangePanel.add( addButton, BorderLayout.NORTH );
	  rearrangePanel.add( removeButton, BorderLayout.SOUTH );
	  		  
	  // create the ASG management button panel
	  JPanel asgManagePanel = new JPanel();
	  asgManagePanel.setLayout( new GridLayout( 5, 1, 10, 10 ) );
	  asgManagePanel.add( blankLabel1 );	  	  
	  asgManagePanel.add( newButton );
	  asgManagePanel.add( editButton );
	  asgManagePanel.add( deleteButton );
	  asgManagePanel.add( blankLabel2 );	  
	  
	  // create a panel for the asg client name text field and restore button
	  JPanel headerPanel = new JPanel();
	  GridBagLayout headerPanelGbLayout = new GridBagLayout();
	  GridBagConstraints headerPanelGbc = new GridBagConstraints();	
	  headerPanel.setLayout( headerPanelGbLayout );
	  headerPanelGbc.anchor = GridBagConstraints.WEST;
	  headerPanelGbc.fill = GridBagConstraints.NONE;
	  headerPanelGbc.weightx = 0.0;
	  headerPanelGbc.weighty = 0.0;
	  headerPanelGbc.insets = new Insets( 0, 0, 0, 3 );
	  headerPanelGbc.gridx = 0;
	  headerPanelGbc.gridy = 0;
	  headerPanelGbc.gridwidth = 1;	  
	  headerPanel.add( asgClientLabel, headerPanelGbc );
	  
	  // add the asg client name text field
	  headerPanelGbc.gridx = 1;	  
	  headerPanelGbc.insets = new Insets( 0, 0, 0, 10 ); 
	  headerPanelGbc.fill = GridBagConstraints.HORIZONTAL;
	  headerPanelGbc.weightx = 100.0;
	  headerPanel.add( asgClientTextField, headerPanelGbc );
		  
	  // add the restore button	  	  
	  headerPanelGbc.gridx = 2;
	  headerPanelGbc.fill = GridBagConstraints.HORIZONTAL;
	  headerPanelGbc.insets = new Insets(0, 30, 0, 0 );	  	  
	  if( sscApi.JniSscIsBackupMSC() == false )
	  	headerPanel.add( restoreButton, headerPanelGbc );
	  
	 // create a main panel to hold the tree and its label
	  JPanel mainPanel =  new JPanel();
	  GridBagLayout mainPanelGbLayout = new GridBagLayout();
	  GridBagConstraints mainPanelGbc = new GridBagConstraints();	  
	  mainPanel.setLayout( mainPanelGbLayout );	  
	  mainPanelGbc.anchor = GridBagConstraints.WEST;
	  mainPanelGbc.fill = GridBagConstraints.NONE;
	  mainPanelGbc.weightx = 0.0;
	  mainPanelGbc.weighty = 0.0;
	  
	  mainPanelGbc.gridx = 0;
	  mainPanelGbc.gridy = 0;
	  
	  mainPanelGbc.insets = new Insets(2, 0, 0, 10 );
	  mainPanelGbc.fill = GridBagConstraints.BOTH;
	  mainPanelGbc.weightx = 100.0;	  
	  mainPanelGbc.weighty = 100.0;	  
	  mainPanel.add( asgLabel, mainPanelGbc );
	  
	  mainPanelGbc.gridy = 1;
	  mainPanel.add( asgTreeScrollPane, mainPanelGbc );	  
	  
	  if( sscApi.JniSscIsBackupMSC() == false ) {
		  mainPanelGbc.gridx = 2;	  
		  mainPanelGbc.fill = GridBagConstraints.NONE;
		  mainPanel.add( asgManagePanel, mainPanelGbc );
	  }
	  
	  // create the members panel
	  JPanel membersPanel =  new JPanel();	  
	  GridBagLayout membersPanelGbLayout = new GridBagLayout();
	  GridBagConstraints membersPanelGbc = new GridBagConstraints();
	  
  	  membersPanel.setLayout( membersPanelGbLayout );
  	  membersPanelGbc.anchor = GridBagConstraints.WEST;
  	  membersPanelGbc.fill = GridBagConstraints.NONE;
  	  membersPanelGbc.weightx = 0.0;
  	  membersPanelGbc.weighty = 0.0;
  	  membersPanelGbc.insets = new Insets(0, 0, 0, 10 );
  	  
	  membersPanel.add( asgServersLabel, membersPanelGbc );
	  
	  if( sscApi.JniSscIsBackupMSC() == false ) {
		  membersPanelGbc.gridx = 2;
		  membersPanel.add( availableServersLabel, membersPanelGbc );
	  }
	  	  
	  membersPanelGbc.gridy = 1;
	  membersPanelGbc.gridx = 0;
	  membersPanelGbc.gridwidth = 1;
	  membersPanelGbc.gridheight = 3;
  	  membersPanelGbc.fill = GridBagConstraints.BOTH;
	  membersPanelGbc.weightx = 100.0;	  
	  membersPanelGbc.weighty = 100.0;
	  membersPanelGbc.insets = new Insets(0, 0, 0, 0 );
	  
	  membersPanel.add( asgServersScrollPane, membersPanelGbc );
	  	  
	  if( sscApi.JniSscIsBackupMSC() == false ) {
		  membersPanelGbc.gridx = 2;	  
		  membersPanel.add( availableServersScrollPane, membersPanelGbc );
		  
		  membersPanelGbc.gridx = 1;	  
		  membersPanelGbc.gridy = 2;
		  membersPanelGbc.gridheight = 1;
		  membersPanelGbc.insets = new Insets(0, 10, 0, 10 );
		  membersPanelGbc.fill = GridBagConstraints.HORIZONTAL;
		  membersPanel.add( rearrangePanel, membersPanelGbc );
	  }
		  	  
	  JSeparator separator1 = new JSeparator( SwingConstants.HORIZONTAL );
	  
	  GridBagLayout gbLayout = new GridBagLayout();
	  GridBagConstraints gbConstraints = new GridBagConstraints();	  
	  this.setLayout( gbLayout );
	  
	  // add the main panel to the asg panel
	  gbConstraints.anchor = GridBagConstraints.WEST;
	  gbConstraints.fill = GridBagConstraints.BOTH;
	  gbConstraints.weightx = 100.0;
	  gbConstraints.weighty = 100.0;
	  gbConstraints.insets = new Insets(3, 10, 3, 10 );
	  gbConstraints.gridx = 0;
	  gbConstraints.gridy = 0;
	  this.add( mainPanel, gbConstraints );
	  
	  gbConstraints.gridy = 1;
	  gbConstraints.insets = new Insets(3, 10, 0, 10 );	  	  
	  this.add( separator1, gbConstraints );
	  
	  // add the header panel to the ASG panel
	  gbConstraints.gridy = 2;
	  gbConstraints.fill = GridBagConstraints.NONE;
	  gbConstraints.insets = new Insets(6, 10, 0, 10 );
	  this.add( headerPanel, gbConstraints );
		  
	  // add the members panel to the asg panel
	  gbConstraints.gridy = 3;
	  gbConstraints.fill = GridBagConstraints.BOTH;
	  gbConstraints.insets = new Insets( 5, 10, 10, 10 );
	  this.add( membersPanel, gbConstraints );	  
	  
	} // ASG panel constructor
	
	
	private void initComponents() {		
		this.setLayout( new BorderLayout() );
	}	
	
	
	// dispose the dialog
	public void dialogDispose() {
		dialog.dispose();
	}
	
	// initialize the ASG data
	public void initializeSscData()
	{
		ssc.setWaitCursor();
		
		asgTreeRootNode.removeAllChildren();
		asgTreeModel.reload();
		asgTree.repaint();
				
        // gather up all of the ASG information and (re)initialize the
        // ASG tree nodes.
		ArrayList parentAsgList = new ArrayList();
		int i;
		
		this.sscApi.JniSscGetAsgs( parentAsgList );
		Asg tmpAsg;
		
		for( i=0; i < parentAsgList.size(); i++ ) {
			tmpAsg = (Asg)parentAsgList.get( i );
			tmpAsg.setParentAsgHandle( 0 );
		}
		
		createAndInsertAsgTreeNodes( this.asgTreeRootNode, parentAsgList );		
		
		// select the first entry under the root node
		if( parentAsgList.size() == 0 )		
			this.asgTree.setSelectionRow( 0 );
		else
			this.asgTree.setSelectionRow( 1 );		
		
		this.addButton.setEnabled( false );
		this.removeButton.setEnabled( false );
		
		ssc.setDefaultCursor();
		
	} // initSscData
	
	// get the data structs containing the asg info and use this data to create
    // the tree nodes.
    public void createAndInsertAsgTreeNodes( DefaultMutableTreeNode parentTreeNode, ArrayList parentAsgList ) {       

       	Asg parentAsg;

    	for( int i=0; i < parentAsgList.size(); i++ ) {
    		
    		parentAsg = (Asg)parentAsgList.get( i );
        	DefaultMutableTreeNode node =  new DefaultMutableTreeNode( parentAsg ); 
        	
        	SortAndInsertChildNode( parentTreeNode, node );
        	
            // now get the child ASGs and create the tree nodes for these.
        	// The childAsgList is created here and filled by JniSscGetChildAsgs
        	// for each ASG under the current ASG
        	ArrayList childAsgList = new ArrayList();
            
        	int rc = this.sscApi.JniSscGetChildAsgs( parentAsg.getAsgHandle(), childAsgList );
        	
            if( rc != 0 ) {
            	JOptionPane.showMessageDialog( this.ssc, Support.sscErrorToString( rc ), "HBAnyware Security Configurator", JOptionPane.ERROR_MESSAGE );
            	return;          	
            }
        	
        	if( childAsgList.size() > 0 ) {
        		for( int j=0; j < childAsgList.size(); j++ )
        			((Asg)childAsgList.get( j )).setParentAsgHandle( parentAsg.getAsgHandle() );
        		
        		createAndInsertAsgTreeNodes( node, childAsgList );
        	}  
    	}   
    	
	} // createAndInsertAsgTreeNodes

    
	/*********************************************************************************************/
	/** This method is used to create and assemble the tree used to display the ASG's.
	 *********************************************************************************************/
	public void CreateAsgTree()
	{
       Toolkit.getDefaultToolkit();
      
       asgTreeRoot = new String( "Access Sub-Groups" ); 
        
       /* create the tree root node */
       asgTreeRootNode = new DefaultMutableTreeNode( asgTreeRoot.toString() );

       asgTreeRootNode.setUserObject( asgTreeRoot );
       
       //create the tree model
       asgTreeModel = new DefaultTreeModel( asgTreeRootNode );
        
       //create the tree by passing in the tree model
       asgTree = new JTree( asgTreeModel );
       
       asgTree.setEditable( false );

       asgTree.getSelectionModel().setSelectionMode( TreeSelectionModel.SINGLE_TREE_SELECTION );
       
       asgTree.setShowsRootHandles( false );
       
       //Create and set the tree CellRenderer
       AsgTreeRenderer renderer = new AsgTreeRenderer();
       asgTree.setCellRenderer( renderer );
	  		 	    
	 // Listen for when the selection changes.
	 asgTree.addTreeSelectionListener( new TreeSelectionListener() {			       
			    
	      public void valueChanged( TreeSelectionEvent e ) {
	    	  
	    	  	TreePath newSelectionPath, newLeadSelectionPath;
	    	  	DefaultMutableTreeNode node;
	    	  	Object parentObj;
	    	  	
				Host tmpHostData;
	    		
	    	 // make sure a selection exists   
	    	 newLeadSelectionPath = e.getNewLeadSelectionPath();
	    	 if( newLeadSelectionPath == null ) return;

	    	 // make sure the selection isn't the same as the current one
	    	 if( newLeadSelectionPath.equals( currentlySelectedPath ) ) return; 
	    	 
             // if there are any edits, they will be lost... ask...
	    	 if( restoreButton.isEnabled() == true ) {
					int result;
					String message = "You currently have some unsaved changes for Access\n" +
								   	 "Sub-Group '" + currentlySelectedAsg.getAsgName() + "'.\n" +
									 "  Click YES to save these edits.\n" +
									 "  Click NO to discard these edits.\n" +
									 "  Click CANCEL to continue editing '" + currentlySelectedAsg.getAsgName() + "'.";
	   
					result = JOptionPane.showConfirmDialog( ssc, message, 
								"HBAnyware Security Configurator", JOptionPane.YES_NO_CANCEL_OPTION,
								JOptionPane.QUESTION_MESSAGE);
					
					switch( result ) {
						
						case JOptionPane.YES_OPTION : 
							applyChanges(); break;							
															
						case JOptionPane.NO_OPTION : break;
						
						case JOptionPane.CLOSED_OPTION :
						case JOptionPane.CANCEL_OPTION :
							asgTree.setSelectionPath( currentlySelectedPath );
							return;						 						
					}												
				}
								
                newSelectionPath = e.getNewLeadSelectionPath();
				
                if( newSelectionPath == null)
           	  		currentlySelectedTreeObject = null;  	  
                else {      	  	
              	   	// update all global status data based on the selection path
           	  		node = (DefaultMutableTreeNode)newSelectionPath.getLastPathComponent();
           	  		currentlySelectedTreeObject = node.getUserObject();
           	  		currentlySelectedNode = node;
           	  		currentlySelectedPath = newSelectionPath;
           	  		
           	  		if( currentlySelectedTreeObject.getClass() == Asg.class ) {
           	  			currentlySelectedAsg = (Asg)currentlySelectedTreeObject;
           	  			sscApi.JniSscRefreshAsg( currentlySelectedAsg );
           	  			if( currentlySelectedAsg.isAsgOffline() ==false ) {           	  			
		           	  		asgClientTextField.setText( currentlySelectedAsg.getAsgClientName() );
		
		           	  		asgServersListModel.clear();
		           	  		availableServersListModel.clear();
		           	        currentlySelectedAsg.setAsgServerList( new ArrayList() );
		           	        currentlySelectedAsg.setAvailableServerList( new ArrayList() );
		           	        
		           	        ArrayList asgServerList = currentlySelectedAsg.getAsgServerList();
		           	        ArrayList availableServerList = currentlySelectedAsg.getAvailableServerList();
		           	        
		           	        int rc;
		           	       
	        	       		rc=sscApi.JniSscGetAsgServers( currentlySelectedAsg.getAsgHandle(), asgServerList );
		           	        
		                    if( rc != 0 ) {
		                    	JOptionPane.showMessageDialog( ssc, Support.sscErrorToString( rc ), 		                    			
		                    								  "HBAnyware Security Configurator", JOptionPane.ERROR_MESSAGE );
		                    	return; 
		                    }	        		   		          
		        		          
		        		    if( sscApi.JniSscIsBackupMSC()==false ) {	//not for backupMSC
			           	        rc=sscApi.JniSscGetAvailableServers( currentlySelectedAsg.getAsgHandle(), availableServerList );
	
			                    if( rc != 0 ) {
			                    	JOptionPane.showMessageDialog( ssc, Support.sscErrorToString( rc ), "HBAnyware Security Configurator", JOptionPane.ERROR_MESSAGE );
			                    	return;
			                    }
		        		    }
		        	                      		              	                      		              	
	                    	for( int i=0; i < asgServerList.size(); i++ ) {		                
	                    		   tmpHostData = (Host)asgServerList.get( i );
	                    		   
	                    		   // application context: 2 = MSC, 8 = backup MSC, 5 = otherwise
	                    		   if( sscApi.JniSscIsMSC() ==true )
			                    		tmpHostData.setApplicationContext( 2 );
			                    	else if( sscApi.JniSscIsBackupMSC() ==true )
			                    		tmpHostData.setApplicationContext( 8 );
			                    	else
			                    		tmpHostData.setApplicationContext( 5 );						
	                        		
			                    	tmpHostData.initAsgMemberFlag( true );
	                        		
			                    	// set the flag indicating whether the server is in a child ASG of the current ASG
			                    	tmpHostData.setServerInChildAsgFlag( sscApi.JniSscIsServerInChildAsg( currentlySelectedAsg.getAsgHandle(), tmpHostData.getSystemHandle() ));	
	                        		
			                    	tmpHostData.setSystemIsClientToChildAsgFlag( sscApi.JniSscIsClientInChildAsg( currentlySelectedAsg.getAsgHandle(), tmpHostData.getSystemHandle() ) );							
			                    	
			                    	// For assurance that the server does not exist in another ASG under the master Asg,
			                    	// determine if it is a client to any other ASG using the root node.						
			                    	if( sscApi.JniSscIsClientInChildAsg( 0, tmpHostData.getSystemHandle() ) == true ) {	
			                    
			                    		// if the server is a client to another ASG, determine if the server is				
			                    		// a client to a child in the currently selected parent ASG.  If it is not, then
			                    		// they should not be able to move these servers to another client in the currently
			                    		// selected parent Asg
			                    		if( tmpHostData.getSystemIsClientToChildAsgFlag() == true )			
					                    	tmpHostData.setSystemIsClientToNonChildAsgFlag( false );
			                    		else
				                    		tmpHostData.setSystemIsClientToNonChildAsgFlag( true );				                    		
				                    }
				                    else
				                    	tmpHostData.setSystemIsClientToNonChildAsgFlag( false );	
	                        		
				                    Support.insertSortedListEntry( tmpHostData, asgServersListModel );		
				                
	                    	} // for...		                    		                    				                    	
				          			          
	                    	for( int i=0; i < availableServerList.size(); i++ ) {	
	                    		
			                    tmpHostData = (Host)availableServerList.get( i );
			                    
			                    if( sscApi.JniSscIsMSC() ==true )
				                	tmpHostData.setApplicationContext( 2 );
				                else if( sscApi.JniSscIsBackupMSC() ==true )
				                	tmpHostData.setApplicationContext( 8 );
				                else
			                		tmpHostData.setApplicationContext( 5 );
			                    
			                    tmpHostData.initAsgMemberFlag( false );
			
			                    // set the flag indicating whether the server is in a child ASG of the current ASG
			                    tmpHostData.setServerInChildAsgFlag( sscApi.JniSscIsServerInChildAsg( currentlySelectedAsg.getAsgHandle(), tmpHostData.getSystemHandle() ));																									
			                    
			                    tmpHostData.setSystemIsClientToChildAsgFlag( sscApi.JniSscIsClientInChildAsg( currentlySelectedAsg.getAsgHandle(), tmpHostData.getSystemHandle() ) );							
			                    
			                    // now for assurance that the server does not exist in another ASG under the master Asg,
		    				    // determine if it is a client to any other ASG using the root node.						
			                    if( sscApi.JniSscIsClientInChildAsg( 0, tmpHostData.getSystemHandle() ) == true ) {	
			                    
			                    	// if the server is a client to another ASG, determine if the server is				
			                    	// a client to a child in the currently selected parent ASG.  If it is not, then
			                    	// they should not be able to move these servers to another client in the currently
			                    	// selected parent Asg
			                    	if( tmpHostData.getSystemIsClientToChildAsgFlag() == true )			
					                    tmpHostData.setSystemIsClientToNonChildAsgFlag( false );
			                    	else
				                    	tmpHostData.setSystemIsClientToNonChildAsgFlag( true );				                    		
				                }
				                else
			                		tmpHostData.setSystemIsClientToNonChildAsgFlag( false );	
			                    
			                    Support.insertSortedListEntry( tmpHostData, availableServersListModel );
		                        		                    		                    				                    	
	                    	} // for...		                    		                    				                    	

	                    	newButton.setEnabled( true );
	           	  		
		            	  	// only enable the edit button if the parent isn't an offline asg
							DefaultMutableTreeNode parentNode = 
					     		  (DefaultMutableTreeNode)currentlySelectedNode.getParent();
				     		 									
							parentObj = parentNode.getUserObject();  		
		            	  		
							if( parentObj.getClass() == Asg.class ) {
								Asg asg1 = (Asg)parentObj;
								sscApi.JniSscRefreshAsg( asg1 );
			           	  		if( asg1.isAsgOffline() == false )				           	  		
			           	  			editButton.setEnabled( true );
			           	  		else
			           	  			editButton.setEnabled( false );
							}
							else
		            	  		editButton.setEnabled( true );
		            	  		
		            	  	if( currentlySelectedNode.isLeaf() == true )
		            	  		deleteButton.setEnabled( true );
		            	  	else
		            	  		deleteButton.setEnabled( false );
           	  			}
           	  			else{
                     		asgServersListModel.clear();
                     		availableServersListModel.clear();
                     		newButton.setEnabled( false );
			           		editButton.setEnabled( false );
			           		deleteButton.setEnabled( false );
			           		asgClientTextField.setText( "" );	                     		
           	  			}
                     }
	           	  	else {
                     		asgServersListModel.clear();
                     		availableServersListModel.clear();
                     		newButton.setEnabled( true );
			           		editButton.setEnabled( false );
			           		deleteButton.setEnabled( false );
			           		asgClientTextField.setText( "" );	                     		
	           	  	}		           	  
           	  		
           	  		// programmatically disable the restore button	                 	   
	        		restoreButton.setEnabled( false );
	        		
	        		// make sure both of the add and remove buttons are now disabled
	        		addButton.setEnabled( false );
	        		removeButton.setEnabled( false );
	        		
	        		ssc.setApplyButtonEnabled( false );	        		
	        		
	        		ssc.setSscTabSetEnabled( 0, true );
					ssc.setSscTabSetEnabled( 1, true );
					ssc.setSscTabSetEnabled( 2, true );
               }
           }
         }
       );  
       
	} // CreateAsgTree
	
	
	/*************************************************************************/
	/** This method is used to reselect the currently selected node in the
	 *	 ASG tree.
	 *************************************************************************/
	public void ReselectCurrentlySelectedNode() {
		SelectSpecificAsgNode( currentlySelectedNode );
	}

	
	/*************************************************************************/
	/** This method is used to select a specific node in the ASG tree.
	 *	 
	 *	  Parameters:
	 *   @param - DefaultMutableTreeNode node
	 
	 *************************************************************************/
	public void SelectSpecificAsgNode( DefaultMutableTreeNode node ) {
		
		Object nodeData = node.getUserObject(); 
		Asg asg;
		DefaultMutableTreeNode tmpNode;
		
		if( nodeData.getClass() == Asg.class ) {
			
			asg = (Asg)nodeData;
			
			if( asgTree.getRowCount() <= 1 )
				return;		
			
			for( int i=1; i < asgTree.getRowCount(); i++ ) {			
				tmpNode = (DefaultMutableTreeNode)asgTree.getPathForRow( i ).getLastPathComponent();			
				if( ((Asg)tmpNode.getUserObject()).getAsgHandle() == asg.getAsgHandle() ) {
					asgTree.setSelectionRow( 0 );					
					asgTree.setSelectionRow( i );
				}
			}
		} // if it's an asg
		else
			asgTree.setSelectionRow( 0 );		
	} // SelectSpecificAsgNode
        
	
	
	/*************************************************************************/
	/** This method is used to insert a child node under the currently 
	 *	 selected tree node.
	 *	 
	 *	 Parameters:
	 *   @param - DefaultMutableTreeNode addNode
	 *
	 *************************************************************************/
	public DefaultMutableTreeNode SortAndInsertChildNodeUnderCurrentlySelectedNode( DefaultMutableTreeNode addNode ) {
		
		return SortAndInsertChildNode( currentlySelectedNode, addNode );		
		
	} // SortAndInsertChildNodeUnderCurrentlySelectedNode
	

	
	/*************************************************************************/
	/** This method is used to sort and then insert a node under the 
	 *	 specified tree node.
	 *	 
	 *	 Parameters:
	 *   @param - DefaultMutableTreeNode parentNode
	 *   @param - DefaultMutableTreeNode addNode
	 
	 *************************************************************************/
	public DefaultMutableTreeNode SortAndInsertChildNode( DefaultMutableTreeNode parentNode, DefaultMutableTreeNode addNode ) {
		
		DefaultMutableTreeNode nextChildNode;
		
		String addNodeString = new String( ""); 
		String nextChildNodeString = ""; 
		
		addNodeString = ((Asg)addNode.getUserObject()).toString();
		
		if( parentNode == null )
			parentNode = asgTreeRootNode;

		int childCount = parentNode.getChildCount();		

		if( childCount == 0 ) {
			asgTreeModel.insertNodeInto( addNode, parentNode, 0 );
			expandAllNodes();
			return addNode;
		}

		int i;
		
		for( i=0; i < childCount; i++ ) {
			nextChildNode = (DefaultMutableTreeNode)parentNode.getChildAt( i );
			nextChildNodeString = ((Asg)nextChildNode.getUserObject()).toString();

			// find the index at which to insert the child object.
			int n = addNodeString.compareTo( nextChildNodeString );
			
			if( n < 0 ) { // addNode appears first in alphabetical order.  insert here
				asgTreeModel.insertNodeInto( addNode, parentNode, i );
				expandAllNodes();
				return addNode; 
			} else if( n > 0 ) { // keep traversing children
				
			} else { // n == 0 (same!)					
				expandAllNodes();
				return nextChildNode;
			}
		}
		
		// insert the addNode at location 'i'
		asgTreeModel.insertNodeInto( addNode, parentNode, i );
		expandAllNodes();
		return addNode;		

	} // SortAndInsertChildNode
	

	/*************************************************************************/
	/** This method is used to expand all of the nodes in the ASG tree	 
	 *************************************************************************/
	public void expandAllNodes() {
		for( int i=0; i < asgTree.getRowCount(); i++ ) {
			((DefaultMutableTreeNode)asgTree.getPathForRow( i ).getLastPathComponent()).getUserObject();
		 	asgTree.expandRow( i );
		}		
	} // expandAllNodes
	
	
	/*********************************************************************************************/
	/** This method is used to apply the pending server membership changes of the
	 *  currently selected ASG.
	 *********************************************************************************************/
	public void applyChanges() {
		
		int i;
		Host data;
		int rc;
		
		// for entries in asgServersListModel, add entries that were not originally members to the ASG....
		int size = this.asgServersListModel.getSize();
		
		for( i=0; i<size; i++ ) {
			
			data = (Host)(this.asgServersListModel.getElementAt( i ));
			
			if( data.wasOriginallyAsgMember() == false ) {

				rc = this.sscApi.JniSscAddServerToAsg( this.currentlySelectedAsg.getAsgHandle(), data.getSystemHandle() );
				
				switch( rc ) {
					case 0 :
						
						data.makeAsgAssignmentPermanent();
						break;
						
					default :
						
						JOptionPane.showMessageDialog( this.ssc, Support.sscErrorToString( rc ), "HBAnyware Security Configurator", JOptionPane.ERROR_MESSAGE );
				}
			}
		}

		size = this.availableServersListModel.getSize();
		
		for(i=0; i<size; i++ ) {
			data = (Host)(this.availableServersListModel.getElementAt( i ));
			
			if( data.wasOriginallyAsgMember() == true ) {

				rc = this.sscApi.JniSscRemoveServerFromAsg( this.currentlySelectedAsg.getAsgHandle(), data.getSystemHandle() );
				
				switch( rc ) {
					case 0 :
						
						data.makeAsgAssignmentPermanent();
						break;
						
					default :
						
						JOptionPane.showMessageDialog( this.ssc, Support.sscErrorToString( rc ), "HBAnyware Security Configurator", JOptionPane.ERROR_MESSAGE );
				}
			}
		}	
		
		// disable the restore button
		this.restoreButton.setEnabled( false );
		this.newButton.setEnabled( true );
		Object parentObj = ((DefaultMutableTreeNode)this.currentlySelectedNode.getParent()).getUserObject();
		this.editButton.setEnabled( parentObj.getClass() != Asg.class || ((Asg)parentObj).isAsgOffline() == false );
		
		if( this.currentlySelectedNode.isLeaf() == true )
			this.deleteButton.setEnabled( true );
		else
			this.deleteButton.setEnabled( false );
		
		this.ssc.setApplyButtonEnabled( false );
		this.ssc.setSscTabSetEnabled( 0, true );
		this.ssc.setSscTabSetEnabled( 1, true );
		this.ssc.setSscTabSetEnabled( 2, true );		
	}
	
	public void setOkButtonEnabled(boolean enable){
		okButton.setEnabled(enable);
	}
		
} // end of ASGTAB panel object
