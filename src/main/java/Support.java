/*
 * Static helpers shared by the configurator's panels: two routines that insert Host entries while
 * keeping a list model or combo box sorted, a translator from numeric security-API result codes to
 * the texts in Strings, and a boolean formatter. Both insert routines assume the container is
 * already sorted and skip equal entries. Filling an empty container only through them therefore
 * keeps it sorted and free of duplicates. The mode and context constants are plain int tags with
 * no behavior in this class.
 */
import javax.swing.DefaultListModel;
import javax.swing.JComboBox;

public class Support
{
   /**
    * Two distinct int tags; nothing in this class reads them.
    */
   public static final int MODE_ADD    = 1;
   public static final int MODE_EDIT   = 2;

   /**
    * Nine context tags numbered 1 to 9: the ACG, ASG and BM names, each repeated for the _NON_MSC
    * and _BACKUP_MASTER variants. Values must stay distinct for equality or switch tests to tell
    * them apart.
    */
   public static final int CONTEXT_ACG               = 1;
   public static final int CONTEXT_ASG               = 2;
   public static final int CONTEXT_BM                = 3;
   public static final int CONTEXT_ACG_NON_MSC       = 4;
   public static final int CONTEXT_ASG_NON_MSC       = 5;
   public static final int CONTEXT_BM_NON_MSC        = 6;
   public static final int CONTEXT_ACG_BACKUP_MASTER = 7;
   public static final int CONTEXT_ASG_BACKUP_MASTER = 8;
   public static final int CONTEXT_BM_BACKUP_MASTER  = 9;

   /**************************************************************************
   *
   * Inserts a Host object into a DefaultListModel sorted by the hosts'
   * string form.  If an equal entry already exists, nothing is inserted.
   *
   * @param element Host                  the Host object to insert
   * @param listModel DefaultListModel    the model to insert the Host object into
   * @return the index of the inserted or matching entry
   *
   **************************************************************************/
   static int insertSortedListEntry( final Host element, final DefaultListModel listModel )
   {
      // Reading the size once before the loop is enough, because the method inserts at most one
      // entry and returns right after.
      final int size = listModel.getSize();
      int j;
      final String name = element.toString();

      // Linear scan in ascending order. String.compareTo is case-sensitive and compares char
      // values, so "Zeta" sorts before "alpha".
      for ( j = 0; j < size; j++ )
      {
         // Assumes every entry is a Host; any other element type throws ClassCastException.
         final Host node = (Host) listModel.getElementAt( j );
         final String nodeName = node.toString();
         final int result = name.compareTo( nodeName );

         // Example: the model holds "alpha" and "gamma". Inserting "beta" gives a result > 0
         // against "alpha" (continue) and < 0 against "gamma", so it goes in at index 1 and 1 is
         // returned.
         if ( result < 0 )
         {
            listModel.add( j, element );
            return j;
         }
         else if ( result > 0 )
         {
            continue;
         }

         // A result of 0 means an entry with the same string form already exists, so nothing is
         // added and its index is returned. The return value does not tell an insert from a match.
         return j;
      }
      // Reached when the name sorts after every entry or the model is empty. Here j equals size,
      // so add(j, ...) appends, e.g. at index 0 for an empty model.
      listModel.add( j, element );
      return j;
   }

   /**************************************************************************
   *
   * Inserts a Host object into a sorted (by system name) JComboBox.  If a
   * host with the same system name already exists, nothing is inserted.
   *
   * @param newHost Host The host entry to insert
   * @param comboBox  The box to put the new host into
   * @return the index of the inserted or matching entry
   *
   **************************************************************************/
   static int insertSortedComboBoxEntry( Host newHost, JComboBox comboBox )
   {
      // Same algorithm as insertSortedListEntry, but the key is getSystemName() rather than
      // toString(). Two hosts with equal system names therefore count as duplicates even if their
      // string forms differ.
      final int size = comboBox.getItemCount();
      int j;

      for ( j = 0; j < size; j++ )
      {
         final String nodeName = ( (Host) comboBox.getItemAt( j ) ).getSystemName();
         final int result = newHost.getSystemName().compareTo( nodeName );

         if ( result < 0 )
         {
            comboBox.insertItemAt( newHost, j );
            return j;
         }
         else if ( result > 0 )
         {
            continue;
         }

         // Equal system name: nothing is inserted and the index of the existing item is returned.
         return j;
      }
      // Appends when the name sorts last or the box is empty; j equals the item count here.
      comboBox.insertItemAt( newHost, j );
      return j;
   }

   /**
    * Maps a security-API result code to display text with a switch. Code 0 gives SUCCESS, each
    * listed code gives its fixed text from Strings, and any other code gives a composed fallback.
    * The result is never null.
    */
   public static String sscErrorToString( int errorCode)
   {

      // Starts empty, so codes whose case breaks without assigning return "" rather than null; an
      // empty result means the code carries no message.
      String errorString = "";

       switch (errorCode)
       {
           case 0:
                    errorString = Strings.SUCCESS;
                    break;

           case 5000:
                    errorString = Strings.NOT_MSC;
                    break;

           case 5001:
                    errorString = Strings.GEN_FAILURE;
                    break;

           case 5002:
                    errorString = Strings.NO_LOCAL_ADAPTER;
                    break;

           case 5003:
                    errorString = Strings.SSC_EXISTS;
                    break;

           case 5004:
                    errorString = Strings.NO_SSC;
                    break;

           case 5006:
                    errorString = Strings.NAME_TRUNC;
                    break;

           case 5007:
                    errorString = Strings.INVALID_HANDLE;
                    break;

           case 5009:
                    errorString = Strings.ALREADY_IN_ACG;
                    break;

           case 5010:
                    errorString = Strings.NOT_IN_ACG;
                    break;

           case 5013:
                    errorString = Strings.NO_INDEX;
                    break;

           case 5014:
                    errorString = Strings.INDEX_CNT_TRUNC;
                    break;

           case 5015:
                    errorString = Strings.ASGNAME_TOO_LONG;
                    break;

           case 5016:
                    errorString = Strings.ALREADY_CLIENT;
                    break;

           case 5017:
                    errorString = Strings.ALREADY_IN_ASG;
                    break;

           case 5018:
                    errorString = Strings.NOT_IN_ASG;
                    break;

           case 5012:
                    errorString = Strings.ASG_OFFLINE;
                    break;

           case 5019:
                    errorString = Strings.REMOTE_IO_FAILED;
                    break;

           case 5020:
                    errorString = Strings.UNSECURE_SYSTEM;
                    break;

           case 5021:
                    errorString = Strings.ASG_HAS_CHILDREN;
                    break;

           case 5022:
                    errorString = Strings.SERVER_IS_CLIENT;
                    break;

           case 5023:
                    errorString = Strings.COUNT_TOO_SMALL;
                    break;

           case 5024:
                    errorString = Strings.BACKUP_MSC;
                    break;

           case 5025:
                    errorString = Strings.NOT_BACKUP_MSC;
                    break;

           case 5026:
                    errorString = Strings.ALREADY_BACKUP_MSC;
                    break;

           case 5027:
                    errorString = Strings.IS_MSC;
                    break;

           case 5028:
                    errorString = Strings.SERVER_IN_ASG;
                    break;

           case 5029:
                    errorString = Strings.CREATE_LOCAL_SSC;
                    break;

          case 5030:
                    errorString = Strings.LOCAL_UPDATE_SSC;
                    break;

          case 5031:
                    errorString = Strings.LOCAL_RM_SSC;
                    break;

          //these codes have no message
          case 5005:
          case 5008:
          case 5011:
                    break;

          case 5999:
                    errorString = Strings.NOT_INITIALIZED;
                    break;

          case 6000:
                    errorString = Strings.CREATE_SSC_FAIL;
                    break;

           // Example: code 42 yields "Unknown error code 42 has occurred". Negative codes and
           // codes above 6000 also land here.
           default:
                    errorString = Strings.UNKNOWN_ERROR+" "+Integer.toString( errorCode )+
                                  Strings.BLANK_CHAR+Strings.HAS_OCCURRED;
                    break;
       }
       return errorString;
   }


   /**
    * Returns upper-case "TRUE" or "FALSE", unlike String.valueOf(boolean), which gives lower case.
    */
   public static String booleanToString( boolean booleanToConvert )
   {
      if ( booleanToConvert )
         return "TRUE";
      else
         return "FALSE";
   }
}
