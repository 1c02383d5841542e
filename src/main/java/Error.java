/* *******************************************************************************
** Class Error:  contains constants for SSC Error Messages
** ----------------------------------------------------

  Standard messages that can be returned from any API call are
  listed below:

  Not all errors are possible for every call.  The return codes for a
  particular call are defined in that function description.
*******************************************************************************
*/
public class Error
{
               /* Standard Return Codes from SSC API Calls */

    public final static int SSCERR_BASE                   = 5000;

    public final static int SSCERR_SUCCESS                = 0;
	
    public final static int SSCERR_NOT_MSC                = 5000; 
            /* The local host is currently not the manager system,
                 so the call cannot succeed */

    public final static int SSCERR_GEN_FAILURE            = 5001;
            /* General call failure, often caused by failure to
                 acquire memory */

    public final static int SSCERR_NO_LOCAL_ADAPTER       = 5002;
            /* There is no adapter in the local system, so the call
                 cannot be completed */

    public final static int SSCERR_SSC_EXISTS             = 5003;
            /* An SSC image already exists, so SscCreate() will
                 fail with this error.  Use SscDestroy() to destroy
                 the image, then try SscCreate() again. */

    public final static int SSCERR_NO_SSC                 = 5004;
            /* An SSC image does not exist, so the call cannot be
                 completed.  This will be returned if SscDestroy is
                 called when a valid SSC image does not exist. */

    public final static int SSCERR_MORE_SERVERS           = 5005;
            /* There are more servers on the FC fabric than there
                 are servers data returned.  This typically indicates
                 that servers have appeared on the fabric after the
                 SSC image was downloaded from the MSC. */

    public final static int SSCERR_NAME_TRUNC             = 5006;
            /* A buffer related to server or client names was not
                 large enough to contain the returned data.  It
                 indicates that a name exists with a length >
                 SSC_MAX_SERVER_NAME_LEN, the size of the
                 caller-provided buffers. */

    public final static int SSCERR_INVALID_HANDLE         = 5007;
            /* The given handle was not valid for this operation or
                 table. */

    public final static int SSCERR_PARTIAL_OP_FAIL        = 5008;
            /* The complete requested operation failed, but the
                 call did succeed in a partial execution. */

    public final static int SSCERR_ALREADY_IN_ACG         = 5009;
            /* The attempted operation is only applicable to ACGs
                 that do not contain the local host system.  */

    public final static int SSCERR_NOT_IN_ACG             = 5010;
            /* The operation was attempted on an ACG that does not
                 contain the local host system.  */

    public final static int SSCERR_MORE_ASGS              = 5011;
            /* The operation was attempted on an ASG that wasn't
                 the last one in the list.  This occurs when the ASG
                 no longer exists, but indicates a failed operation
                 to the caller.  */

    public final static int SSCERR_ASG_OFFLINE            = 5012;
            /* An ASG is currently offline, which prevents an
                 operation that affects any local adapters controlled
                 by the ASG (remove adapter from ACG, add client
                 to ACG, etc.). */

    public final static int SSCERR_NO_INDEX               = 5013;
            /* The requested index does not correspond to an object
                 of the correct type.  It is out of range. */

    public final static int SSCERR_INDEX_CNT_TRUNC        = 5014;
            /* The index count you specified was smaller than what
                 was retrieved.  This error should only be returned
                 if the index count is specified as less than the
                 value returned in a SSC_LIST_COUNTS structure for
                 this particular call.

                 This error should not occur as it is typically
                 planned for in the interface, and the error should
                 never be returned if pIndexCount is zero. */

    public final static int SSCERR_ASGNAME_TOO_LONG       = 5015;
            /* The ASG name was > SSC_MAX_ASGNAME_LENGTH. */

    public final static int SSCERR_ALREADY_CLIENT         = 5016;
            /* Used to indicate a system that is already marked
                 as a client is being considered to be added as a
                 client.  */

    public final static int SSCERR_ALREADY_IN_ASG         = 5017;
            /* Used to indicate a system that is already marked as
                 belonging to an ASG is to be placed in an ASG. */

    public final static int SSCERR_NOT_IN_ASG             = 5018;
            /* Used to indicate a system that is not marked as
                 belonging to an ASG is being used in a non-ASG
                 API call. */

    public final static int SSCERR_REMOTE_IO_FAILED       = 5019;
            /* Used to indicate a remote system was not available
                 to complete the requested operation. */

    public final static int SSCERR_UNSECURE_SYSTEM        = 5020;
            /* The specified system is unsecure.  Some operational
                 use of unsecured systems are illegal. */

    public final static int SSCERR_ASG_HAS_CHILDREN       = 5021;
            /* The subject ASG has at least one child ASG.  An ASG
                 cannot be destroyed unless there are no children
                 ASGs.*/

    public final static int SSCERR_SERVER_IS_CLIENT       = 5022;
            /* The specified server was expected to not be a client,
                 but it was */

    public final static int SSCERR_COUNT_TOO_SMALL        = 5023;
            /* The specified client count was too small to
                 successfully perform a security operation. Too small 
                 means that it would yield a client count of 0. */

    public final static int SSCERR_BACKUP_MSC             = 5024;

    public final static int SSCERR_NOT_BACKUP_MSC         = 5025;

    public final static int SSCERR_ALREADY_BACKUP_MSC     = 5026;

    public final static int SSCERR_IS_MSC                 = 5027;

    public final static int SSCERR_SERVER_IN_ASG          = 5028;

    public final static int SSCERR_CREATE_LOCAL_SSC       = 5029;

    public final static int SSCERR_LOCAL_UPDATE_SSC       = 5030;

    public final static int SSCERR_LOCAL_RM_SSC           = 5031;

    public final static int SSCERR_NOT_INITIALIZED        = 5999;


    public final static int APPERR_BASE         = 6000;

    public final static int APPERR_CREATE_SSC_FAIL        = 6000;

}
/* ******
********  End Error class *******
*******/
