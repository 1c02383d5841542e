/*
 * Builds a panel that lists the systems that could not take new key data, under the
 * MESSAGE_KEY_UPDATE_FAILURE heading. The constructor lays out the heading and a scrolling list in
 * a two-row GridBagLayout. It then asks the SscApiJni object for the failed servers of its last
 * operation and inserts each Host into the list model in sorted order. The query runs only in the
 * constructor, so the panel reflects the operation the API ran most recently before creation and
 * is not refreshed afterwards.
 */
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.ArrayList;

import javax.swing.BorderFactory;
import javax.swing.DefaultListModel;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

class TableUpdateFailureDialog extends JPanel
{
   JLabel descriptionLabel = new JLabel( Strings.MESSAGE_KEY_UPDATE_FAILURE );
   JList failedServersList = new JList( new DefaultListModel() );
   AccessControlGroupTab accessControlGroupTab;
   Host client;
   SscApiJni sscApi;
   ArrayList failedServers;
   DefaultListModel failedServersListModel;
   private Cursor defaultCursor, waitCursor;


   /**************************************************************************
   *
   * Constructor.  Creates a TableUpdateFailureDialog object
   *
   **************************************************************************/
   public TableUpdateFailureDialog( AccessControlGroupTab accessControlGroupTab, SscApiJni sscApi )
   {
      this.accessControlGroupTab = accessControlGroupTab;
      this.sscApi = sscApi;
      // Keeps a typed reference to the list's own model, so entries added to it appear in
      // failedServersList.
      this.failedServersListModel = (DefaultListModel) failedServersList.getModel();

      JScrollPane scrollPane = new JScrollPane( failedServersList );
      JPanel listPanel = new JPanel();
      listPanel.add( scrollPane );
      scrollPane.setPreferredSize( new Dimension( 120, 289 ));
      scrollPane.getViewport().setBackground( Color.white );
      scrollPane.setBorder( BorderFactory.createLoweredBevelBorder() );
      // The selection colors equal the normal colors, so clicking an entry shows no highlight and
      // the list reads as display-only.
      failedServersList.setSelectionBackground( Color.white );
      failedServersList.setBackground( Color.white );
      failedServersList.setSelectionForeground( Color.black );
      failedServersList.setForeground( Color.black );

      //Set up the label that explains the dialog content
      JPanel labelPanel = new JPanel();
      labelPanel.setLayout( new BorderLayout() );
      labelPanel.add( descriptionLabel, BorderLayout.NORTH );

      //Create a GridBagLayout to organize the dialog components
      JPanel topPanel = new JPanel();
      GridBagLayout topGridBag = new GridBagLayout();
      GridBagConstraints constraints = new GridBagConstraints();
      topPanel.setLayout( topGridBag );

      //First row - the description label
      constraints.fill = GridBagConstraints.NONE;
      constraints.weightx = 0;
      constraints.weighty = 0;
      constraints.insets = new Insets( 10, 5, 0, 5 );          //top padding
      constraints.gridx = 0;
      constraints.gridy = 0;
      topPanel.add( labelPanel, constraints );

      //Second row - scroller for the failed servers list
      constraints.gridy = 1;                                   //second row
      // The list row takes all extra space (weights 100) while the label row keeps weight 0, so
      // resizing grows only the list.
      constraints.fill = GridBagConstraints.BOTH;   //let this thing expand
      constraints.weightx = 100;
      constraints.weighty = 100;
      constraints.insets = new Insets(20, 5, 5, 5);
      topPanel.add( scrollPane, constraints );

      add( topPanel );

      //Now go get the failed servers
      failedServers = new ArrayList();
      // The API fills the empty ArrayList passed in. Its elements are cast to Host below, so any
      // other element type throws ClassCastException.
      this.sscApi.JniSscGetLastOpFailedServers( failedServers );

      for ( int j = 0; j < failedServers.size(); j++ )
      {
         // The sorted insert also drops an entry whose string form equals one already listed, so a
         // server reported twice appears once.
         Support.insertSortedListEntry( (Host) failedServers.get(j), failedServersListModel );
      }
   }
}
