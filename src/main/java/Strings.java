/**
 * Holds all the user-visible text for the security configurator as public static final String
 * constants: labels, tooltips, tab titles, dialog prompts and error messages. Several messages are
 * split into numbered fragments that a caller joins around a system or sub-group name, and one
 * warning is split into lines. Support.sscErrorToString returns the error texts from SUCCESS to
 * LOCAL_RM_SSC, plus NOT_INITIALIZED and CREATE_SSC_FAIL, for the numeric codes it knows. It
 * builds its fallback from UNKNOWN_ERROR, BLANK_CHAR and HAS_OCCURRED. These are compile-time
 * constants, so classes that use them get the value inlined, and changing one means recompiling
 * those classes too.
 */
public class Strings {

    /**
     * The "Version:" prefix is part of the value itself, so the text is complete as it stands.
     */
    public static final String SSC_VERSION               = "Version: 1.0a2";
    /**
     * SSC_DISCOVERY_TITLE is built from this value when the class is initialized, so changing it
     * changes both titles.
     */
    public static final String SSC                       = "HBAnyware Security Configurator";
    public static final String SSC_DISCOVERY_TITLE       = SSC + " Discovery";
    public static final String SSC_COPYRIGHT             = "Copyright @ 2003-2006 Example Corp.";
    public static final String SSC_ALL_RIGHTS_RESERVED   = "All rights reserved.";
    public static final String DISCOVERING_SYSTEMS       = "Discovering Systems:";
    /**
     * The captions OK through DELETE are plain words with no mnemonic or accelerator markers.
     */
    public static final String OK                        = "OK";
    public static final String CANCEL                    = "Cancel";
    public static final String APPLY                     = "Apply";
    public static final String HELP                      = "Help";
    public static final String NEW                       = "New";
    public static final String EDIT                      = "Edit";
    public static final String DELETE                    = "Delete";
    /**
     * TIP_OK through TIP_HELP match the OK, CANCEL, APPLY and HELP captions by name. The OK and
     * CANCEL texts both describe leaving the application and differ only in whether changes are
     * saved.
     */
    public static final String TIP_OK                    = "Save changes and exit application";
    public static final String TIP_CANCEL                = "Exit application without saving changes";
    public static final String TIP_APPLY                 = "Apply changes";
    public static final String TIP_HELP                  = "SSC Help";
    /**
     * Tab titles have no trailing colon, unlike list headings such as ACG_SERVERS and
     * AVAILABLE_SERVERS.
     */
    public static final String TAB_ACG                   = "Access Control Group";
    public static final String TAB_ASG                   = "Access Sub-Groups";
    public static final String TAB_BACKUP_MASTER         = "Backup Master";
    public static final String TAB_ABOUT                 = "About";
    public static final String REMOVE_SECURITY           = "Remove Security";
    public static final String GENERATE_NEW_KEYS         = "Generate New Keys";
    public static final String RESTORE                   = "Restore";
    /**
     * ADD_ARROW points left and REMOVE_ARROW points right, so the captions read correctly when the
     * member list is on the left and the available list is on the right.
     */
    public static final String ADD_ARROW                 = "<---";
    public static final String REMOVE_ARROW              = "--->";
    public static final String ENABLE_SWITCH_ACCESS      = "Enable Switch Access";
    public static final String ACG_SERVERS               = "Access Control Group Servers:";
    /**
     * A full-sentence alternative to the ACG_SERVERS heading, worded as a statement rather than as
     * a list caption.
     */
    public static final String ACG_SERVERS_NON_MSC       = "The following systems are part of this system's Access Control Group:";
    public static final String AVAILABLE_SERVERS         = "Available Servers:";
    /**
     * The 31-character limit appears only in this label text; nothing in this class checks it.
     * ASGNAME_TOO_LONG is the text sscErrorToString gives for code 5015.
     */
    public static final String ASG_NAME                  = "Access Sub-Group Name (31 chars. max):";
    public static final String ASGS                      = "Access Sub-Groups:";
    /**
     * Holds the same words as TAB_ASG but is a separate constant, so editing one does not change
     * the other.
     */
    public static final String ASGS_ROOT_NODE            = "Access Sub-Groups";
    public static final String ASG_CLIENT                = "Access Sub-Group Client:";
    public static final String ASG_CLIENT_SYSTEM         = "Access Sub-Group Client System:";
    public static final String ASG_SERVERS               = "Access Sub Group Servers:";
    public static final String ADD_ACCESS_SUB_GROUP      = "Add Access Sub Group";
    public static final String EDIT_ACCESS_SUB_GROUP     = "Edit Access Sub Group";
    public static final String ASSIGN_NEW_MASTER_CLIENT  = "Assign New Master Client";
    public static final String ASSIGN_ME_AS_MASTER_CLIENT= "Assign this system as the Master Client";
    public static final String BACKUP_MASTERS            = "Backup Masters:";
    public static final String AVAILABLE_SYSTEMS         = "Available Systems:";
    /**
     * COUNT_TOO_SMALL (code 5023), INDEX_CNT_TRUNC (5014) and NO_INDEX (5013) are the
     * sscErrorToString texts about this reserved count.
     */
    public static final String RESERVED_INDICES          = "Number of Indices reserved for this Access Sub-Group:";
    /**
     * A font family name given as text. java.awt.Font substitutes a default family for a name the
     * platform lacks, so a typo here changes the look without raising an error.
     */
    public static final String TIMES_ROMAN               = "Times-Roman";
    /**
     * One warning split over four lines, each breaking mid-sentence, so they must be shown in
     * order 1 to 4. None ends with a space, so joining them needs a space between each pair
     * ("current Master" + " " + "Client is...").
     */
    public static final String ASSIGN_NEW_MSC_WARNING_1  = "Warning:  The assign New Master Client button should only be pressed if the current Master";
    public static final String ASSIGN_NEW_MSC_WARNING_2  = "Client is unavailable to continue.  Otherwise, this action should be taken from the current";
    public static final String ASSIGN_NEW_MSC_WARNING_3  = "Master Client.  If not, corruption of the security configuration is likely with multiple Master";
    public static final String ASSIGN_NEW_MSC_WARNING_4  = "Clients maintaining the security configuration";

    //Strings for message dialogs, query dialogs and error strings follow
    public static final String QUERY_MAKE_MSC            = "This utility is running on an unsecure system.  Continuing will\n"+
                                                                "allow you to set up a new security configuration making this system\n"+
                                                                "the Master Client System.";
    /**
     * Ends in a question, like the other QUERY_ texts ending in "?", so it needs a dialog that
     * offers yes and no choices.
     */
    public static final String QUERY_DELETE_SSC          = "You are about to remove the security configuration.\n"+
                                                                "This means all HBAs will be available to be managed\n" +
                                                                "by any other system.  This action will be immediate and cannot\n"+
                                                                "be reversed.  Are you sure you want to do this?";
    public static final String QUERY_GENERATE_NEW_KEYS   = "Are you sure you want to generate new encryption\n"+
                                                                "keys to be used by the clients and servers?";
    /**
     * Worded as immediate and irreversible; QUERY_DELETE_ASG_PARENT_OFFLINE is a longer variant
     * for a sub-group whose parent sub-group is offline.
     */
    public static final String QUERY_DELETE_ASG          = "The Access Sub-Group will be deleted immediately and the action cannot be reversed.\n"+
                                                                "Are you sure you want to delete this Access Sub-Group?";
    public static final String QUERY_DELETE_ASG_PARENT_OFFLINE = "This Access Sub-Group's parent ASG is offline.  You should delete this ASG when\n" +
                                                                    "the parent ASG is available.  This ASG should only be deleted if the parent ASG\n" +
                                                                    "will not be available again.  Are you sure you want to delete this ASG?";
    /**
     * Three fragments that wrap the same sub-group name twice. For the name "Lab", _1 + "Lab" + _2
     * + "Lab" + _3 gives "...Sub-Group 'Lab'." then the YES/NO/CANCEL lines ending "continue
     * editing 'Lab'.". The text names three choices, so the dialog must offer YES, NO and CANCEL
     * with those meanings.
     */
    public static final String QUERY_SAVE_ASG_EDITS_1    = "You currently have some unsaved changes for Access\n"+
                                                                "Sub-Group '";
    public static final String QUERY_SAVE_ASG_EDITS_2    = "'.\n  Click YES to save these edits.\n  Click NO to discard these edits.\n  Click CANCEL to continue editing '";
    public static final String QUERY_SAVE_ASG_EDITS_3    = "'.";
    /**
     * _1 and _2 wrap a system name in single quotes: _1 + "hostA" + _2 reads "You are about to
     * make the system 'hostA' the Master Client System." followed by two more lines.
     */
    public static final String QUERY_ASSIGN_NEW_MSC_1    = "You are about to make the system '";
    public static final String QUERY_ASSIGN_NEW_MSC_2    = "' the Master Client System.\n"+
                                                                "The system you are currently running on will become a server system.\n"+
                                                                "Are you sure you want to continue?";
    public static final String QUERY_ASSIGN_ME_AS_MSC    = "Are you sure that this operation is not possible on the current\n" +
                                                                "Master Client System and wish to make this system the new\n" +
                                                                "Master Client System?";
    /**
     * Uses the same fragment pattern: _1 + name + _2, where _2 closes the quote opened at the end
     * of _1 and adds a blank line before its closing question.
     */
    public static final String QUERY_BAD_BKP_MSC_CHOICE_1= "Some or all of the servers in the Access Control Group may not\n" +
                                                                "be available to '";
    public static final String QUERY_BAD_BKP_MSC_CHOICE_2= "' unless you discover those servers out-of-band\n" +
                                                                "on this system.\n\n" +
                                                                "Are you sure you want to make this system a backup MSC?";
    /**
     * Its wording says the program exits, as do NO_LOCAL_ADAPTER, MESSAGE_NEW_BKP_MSTR_ASSIGNED
     * and MESSAGE_MADE_ME_THE_MSC. Any change to that exit behavior must be matched in these
     * texts.
     */
    public static final String MESSAGE_NOT_A_CLIENT      = "This system is not allowed client access to remote servers.  This program will exit.";
    public static final String MESSAGE_ALREADY_UNSECURE  = "Security has already been removed";
    public static final String MESSAGE_SECURITY_REMOVED  = "Security has been successfully removed from this client and all servers.\n"+
                                                                "You are now running in an unsecure environment.";
    public static final String MESSAGE_KEYS_GENERATED    = "New keys have been successfully generated for all servers.";
    /**
     * This text and MESSAGE_MULTIPLE_BKP_MSTRS_SELECTED cover the zero and more-than-one cases; by
     * their wording, only exactly one selected backup master is accepted.
     */
    public static final String MESSAGE_NO_BKP_MSTR_SELECTED = "No backup master has been selected.";
    public static final String MESSAGE_MULTIPLE_BKP_MSTRS_SELECTED = "You have more than one backup master selected.\n" +
                                                                        "Only one backup master may be assigned as the new MSC.";
    public static final String MESSAGE_NEW_BKP_MSTR_ASSIGNED= "The new Master Client System has been assigned.  This utility will now exit.";
    public static final String MESSAGE_ERROR_NON_SUPER_USER = "You must be logged on as user 'root' to run the HBAnyware security configuration utility.";
    public static final String MESSAGE_MADE_ME_THE_MSC   = "This system has become the new Master Client System.\n" +
                                                                "This utility will now exit. To access the security configuration\n" +
                                                                "as the Master Client, simply restart the utility.";
    /**
     * TableUpdateFailureDialog shows this as its heading label, above the list of systems that
     * failed the key update.
     */
    public static final String MESSAGE_KEY_UPDATE_FAILURE = "The following systems could not be updated with new key data.";
    public static final String MESSAGE_NO_CLIENTS_AVAILABLE = "There are no servers available to be clients to a new ASG.";
    public static final String MESSAGE_NO_BACKUP_MSCS = "There are no Backup Master Client Systems assigned\n" +
                                                             "to this security configuration.  At least one should be\n" +
                                                             "assigned to avoid loss of the security configuration\n" +
                                                             "should the Master Client System become disabled.";
    /**
     * Close in meaning to NO_INDEX, but NO_INDEX is the text sscErrorToString returns for code
     * 5013; this one is not part of that mapping.
     */
    public static final String NO_MORE_INDICES  = "There are no more indices available.  To add an ASG, there must be at least one free index.";

    //static strings for error conditions
    public static final String  ASG_EXISTS_1           = "An ASG with the name ";
    public static final String  ASG_EXISTS_2           = " is already defined.";
    /**
     * Each text from here to LOCAL_RM_SSC is what sscErrorToString returns for one code: 0 for
     * SUCCESS, then 5000 upward. The order follows the codes except ASG_OFFLINE, which answers
     * 5012 but sits between NOT_IN_ASG (5018) and REMOTE_IO_FAILED (5019). Codes 5005, 5008 and
     * 5011 have no text.
     */
    public static final String  SUCCESS                = "Success";
    public static final String  NOT_MSC                = "This operation is not available to a non-MSC or Backup MSC client.";
    public static final String  GEN_FAILURE            = "A general failure has occurred.";
    public static final String  NO_LOCAL_ADAPTER       = "No HBAs were found on this system.  The application will exit.";
    public static final String  SSC_EXISTS             = "This SSC already exists";
    public static final String  NO_SSC                 = "No security set up on this system.";
    public static final String  NAME_TRUNC             = "The specified server name has been truncated.";
    public static final String  INVALID_HANDLE         = "An invalid system handle has been detected";
    public static final String  ALREADY_IN_ACG         = "This system is already a member of the ACG.";
    public static final String  NOT_IN_ACG             = "This system is not in the ACG.";
    public static final String  NO_INDEX               = "No more indices are available to satisfy this request.";
    public static final String  INDEX_CNT_TRUNC        = "Requested index count was truncated.";
    public static final String  ASGNAME_TOO_LONG       = "The specified ASG name is too long.";
    /**
     * Unlike the other error texts here, this one contains a newline, so it breaks across two
     * lines wherever the returned string is shown.
     */
    public static final String  ALREADY_CLIENT         = "The system selected as the ASG client is already a client\n"+
                                                              "to some other ASG.";
    public static final String  ALREADY_IN_ASG         = "The specified server is already a member of the ASG.";
    public static final String  NOT_IN_ASG             = "The specified server is not in the ASG.";
    public static final String  ASG_OFFLINE            = "This ASG's client is offline.";
    public static final String  REMOTE_IO_FAILED       = "IO operation to a remote system failed.";
    public static final String  UNSECURE_SYSTEM        = "An unsecure system has been specified as the new client.";
    public static final String  ASG_HAS_CHILDREN       = "This ASG cannot be deleted because it has child ASGs.";
    public static final String  SERVER_IS_CLIENT       = "This server cannot be deleted from the ACG as long as it is a client to an ASG.";
    public static final String  COUNT_TOO_SMALL        = "The requested index count is too small.";
    public static final String  BACKUP_MSC             = "This operation cannot be performed on a backup MSC.";
    public static final String  NOT_BACKUP_MSC         = "The selected system is not a Backup MSC";
    public static final String  ALREADY_BACKUP_MSC     = "The specified system is already a backup MSC";
    public static final String  IS_MSC                 = "The MSC is attempting to assign itself as the MSC";
    public static final String  SERVER_IN_ASG          = "The system is a server in an ASG.";
    public static final String  CREATE_LOCAL_SSC       = "Unable to create local security file.";
    public static final String  LOCAL_UPDATE_SSC       = "Unable to update the local security file.";
    public static final String  LOCAL_RM_SSC           = "Unable to delete the local security file.";
    /**
     * Returned for code 5999, outside the 5000 to 5031 range used by the texts above.
     */
    public static final String  NOT_INITIALIZED        = "Security could not be initialized.";

    //static strings for SSC utility specific error conditions
    public static final String CANNOT_RUN_BROWSER      = "A suitable web browser cannot be found.";
    public static final String HELP_NOT_AVAILABLE      = "Help is currently not available for this application";
    /**
     * UNKNOWN_ERROR, BLANK_CHAR and HAS_OCCURRED make up the sscErrorToString fallback. For code
     * 7001 it builds "Unknown error code" + " " + "7001" + " " + "has occurred", giving "Unknown
     * error code 7001 has occurred". Neither text fragment carries its own space.
     */
    public static final String UNKNOWN_ERROR           = "Unknown error code";
    /**
     * Listed among the utility-specific texts, but sscErrorToString also returns it for code 6000.
     */
    public static final String CREATE_SSC_FAIL         = "Error attempting to establish local system as MSC";
    public static final String NO_SECURITY             = "No security is set up on this system.";
    public static final String HAS_OCCURRED            = "has occurred";
    /**
     * The space between the code number and HAS_OCCURRED in the fallback message; without it the
     * result would read "7001has occurred".
     */
    public static final String BLANK_CHAR              = " ";
}
