import java.util.ArrayList;

/**
	The <code>SscApiJni</code> class contains the native interface to
	the SSC APIs.
	<br>
	A JNI library error may be reported by throwing an InternalError.
*/
public class SscApiJni {

	//========================================================================

	static {
		// Load the shared library "sscapijni"
		System.loadLibrary("sscapijni");
	}

	//========================================================================
	// Native Methods
	//========================================================================

	/** This method loads the SSC APIs.
	 *
	*/
	public native int JniLoadSscApi();

	//========================================================================

	/** This method unloads the SSC APIs.
	 *
	*/
	public native int JniUnloadSscApi();

	//========================================================================

	/** This method initializes the SSC APIs.
	 *
	*/
	public native int JniSscInitialize();

	//========================================================================

	/** This method returns the version information for the installed
	 *  HBAnyware product.
	 *
	 * @return The version of the installed SSC APIs.
	*/
	public native String JniSscGetSscVersion();

	//========================================================================

	/** JniSscSecurityState determines the current SSC security state.
	 *
	 * @return int The return code indicates the current security
	 * state as follows:
	 * -  SSC_SECURITY_STATE_UNSECURED - SSC not initialized, just exited;
	 * -  SSC_SECURITY_STATE_SECURED - SSC currently initialized and running;
	 * -  SSC_SECURITY_STATE_MSC - the security system currently has
	 * 	a Master Security Client configured;
	 * -  SSC_SECURITY_STATE_MSC_BACKUP - the security system currently
	 * 	has a Backup Master Security Client configured.
	 */
	public native int JniSscSecurityState();

	//========================================================================

	/** The JniSscIsSecureClient method returns true if HBAnyware is running
	 * as a secure client.
	 *
	 * @return True if HBAnyware is running as a secure client ; false otherwise.
	 */
	public native boolean JniSscIsSecureClient();

	//========================================================================

	/** The JniSscIsMSC method returns true if HBAnyware is running
	 * on the Master Security Client.
	 *
	 * @return True if HBAnyware is running on the Master
	 * Security Client, false otherwise.
	 */
	public native boolean JniSscIsMSC();

	//========================================================================

	/** The JniSscIsBackupMSC method returns true if HBAnyware is running
	 * on the Backup Master Security Client.
	 *
	 * @return True if HBAnyware is running on the Backup Master Security
	 * Client, false otherwise.
	 */
	public native boolean JniSscIsBackupMSC();

	//========================================================================

	/** This method enables or disables security persistent discovery.
	 *
	 * @param enable If true, then enabled security persistent discovery.
	 * @return SSC_NO_ERR Enabled security persistent discovery.
	 * @return SSC_ERR_ALREADY_DISABLED Security persistent discovery
	 * was already disabled.
	 * @return SSC_ERR_ALREADY_ENABLED Security persistent discovery
	 * was already enabled.
	 * @return SSC_ERR_REGISTER An internal error occurred while enabling.
	 */
	public native int JniSscEnableSwitchAccess(boolean enable);

	//========================================================================

	/** This method returns the enabled/disabled state for security
	 * persistent discovery.
	 * @return true if security persistent discovery is enabled, false otherwise.
	 */
	public native boolean JniSscIsSwitchAccessEnabled();

	//========================================================================

	/** This method kicks off server discovery.
	 *
	 * @param discWindow The window on which to show the discovery animation
	 * @return SSC_NO_ERR is successful, any other integer value indicates
	 * an error.
	 */
	public native int JniSscStartServerDiscovery(DiscoveryWindow discWindow);

	//========================================================================

	/** This method returns the status of server discovery.
	 *
	 * @return True if server discovery is completed, false otherwise.
	 */
	public native boolean JniSscIsDiscoveryCompleted();

	//========================================================================

	/** This method returns the number of secure servers available in the
	 * fabric.
	 *
	 * @return the number of secure servers available in the fabric.
	 */
	public native int JniSscGetAcgServerCount();

	//========================================================================

    /** The <code>JniSscGetAcgServers</code> populates the specified list
     * with secured servers that are free to be added to the Access
     * Control Group.
     *
     * @param list The list to populate with secure servers to be added to
     * the Access Control Group
     * @return SSC_NO_ERR
     */
	public native int JniSscGetAcgServers(ArrayList list);

	//========================================================================

    /** The <code>JniSscGetUnsecureServers</code> populates the specified list
     * with unsecured servers discovered on the network.
     *
     * @param list An ArrayList of Server components.
     * @return SSC_NO_ERR
     */
	public native int JniSscGetUnsecureServers(ArrayList list);

	//========================================================================

	/** This method enables this system as a secure client and initializes
	 * a connection to itself. In order to remove the client from the SSC,
	 * the <tt>JniSscDeleteSSC</tt> method must be used.
	 *
 	 * @return SSC_NO_ERR
	 * @return SSC_ERR_ALREADY_SECURED
	 * @return SSC_ERR_NO_NEW_ACG
	 * @return SSC_ERR_SECURITY_KEY
	 * @return SSC_ERR_REG_WAIT
	 * @return SSC_ERR_REGISTER
	 * @return SSC_WARN_NO_FILES
	 * @return SSC_OTHER_ERR Invalid reference to ssc object
	 * @return SSC_OTHER_ERR Invalid JNI environment pointer.
	 * @return SSC_OTHER_ERR Cannot allocate memory to send command.
	 */
	public native int JniSscCreateSSC();

	//========================================================================

	/** This method disables this client from the security configuration.
	 *
 	 * @return SSC_NO_ERR Deleted the access control group and the SSC.
	 * @return SSC_WARN_NOT_CONNECTED Deleted, but we were not connected to
 	 * the server, so we could not tell it to delete the ACG.
 	 * @return SSC_OTHER_ERR Invalid JNI environment pointer
 	 * @return SSC_OTHER_ERR Invalid reference to ssc object
	 */
	public native int JniSscDeleteSSC();

	//========================================================================

	/** This method generates a new key pair, wipes out all the server's
	 * old keys (except the MSC's), and replaces them with the newly
	 * generated ones.
	 *
  	 * @return SSC_NO_ERR Successfully generated the new keys.
	 * @return SSC_ERR_SOCKET_LIBRARY A network initialization error
	 * occurred.  Socket library load error or version failure or
	 * a socket could not be created.
	 * @return SSC_ERR_KEY_GEN The SSC API experienced problems
	 * generating the host keys. Recovery could not be done.
 	 * @return SSC_OTHER_ERR Invalid JNI environment pointer.
	 * @return SSC_OTHER_ERR Invalid reference to ssc object.
	 * @return SSC_OTHER_ERR Cannot find ssc method.
 	 * @return SSC_WARN_NO_FAILED_SERVERS_LIST The SSC API experienced
 	 * problems updating the list of servers that failed during the
	 * generation of new keys. New keys were generated anyway.
	 */
	public native int JniSscGenerateNewKeys();

	//========================================================================

	/** This method will get the list of servers that failed during key
	 * generation.
	 *
	 * @param serverList An ArrayList of Server objects.
	 * @return SSC_NO_ERR Successfully returned the list of servers.
	 * @return SSC_OTHER_ERR No keys have been generated by the user.
	 * @return SSC_OTHER_ERR Invalid JNI environment pointer.
	 * @return SSC_OTHER_ERR Invalid reference to ssc object.
	 * @return SSC_OTHER_ERR Could not find ssc method.
	 * @return SSC_OTHER_ERR ErrorHandler class not found.
	 * @return SSC_OTHER_ERR Cannot allocate memory.
	 * @return SSC_WARN_NO_FAILED_SERVERS The key generation process
	 * was successful. No servers have problems. serverList will be
	 * empty.
	 */
	public native int JniSscGetLastOpFailedServers(ArrayList serverList);

	//========================================================================

	/** This method adds a server to the Access Control Group once
	 * discovery is completed.
	 *
	 * @param serverId The ID of the secure server to be added to the Access
	 * 				   Control Group
	 * @return SSC_NO_ERR on success, any other integer value specifies
	 * 				   an error
	 */
	public native int JniSscAddServerToACG(long serverId);

	//========================================================================

	/** This method removes the specified server from the Access Control
	 * Group.
	 *
	 * @param serverId The id of the server that will be removed from the
	 * Access Control Group.
	 * @return SSC_NO_ERR Successfully removed this server from the
 	 * Access Control Group.
	 * @return SSC_ERR_NO_SUCH_CHILD The server is not a member of
 	 * the Access Control Group and cannot be removed from it.
 	 * @return SSC_ERR_NOT_ALLOWED The server may not be removed.
 	 * @return SSC_OTHER_ERR Invalid JNI environment pointer.
 	 * @return SSC_OTHER_ERR Cannot find ssc object.
 	 * @return SSC_OTHER_ERR Cannot allocate memory.
	 */
	public native int JniSscRemoveServerFromACG(long serverId);

	//========================================================================

	/** This method gets a list of the Access Sub-Group(s) configured
	 * under the current Access Control Group.
	 *
	 * @param subGroups An ArrayList of Asg objects.
	 * @return SSC_NO_ERR Successfully retrieved the list of Asg objects.
	 * @return SSC_ERR_BAD_PARAM Failed to retrieve the Asg information.
	 * @return SSC_ERR_NOT_MSC The SSC is not the MSC.
	 * @return SSC_ERR_SECURITY_VERSION The current security version
	 * does not support ACSGs.
	 * @return SSC_OTHER_ERR - The SSC is not yet initialized.
	 * @return SSC_OTHER_ERR - Cannot find the main ACG.
	 * @return SSC_OTHER_ERR - Invalid JNI environment pointer.
	 * @return SSC_OTHER_ERR ErrorHandler class not found.
	 * @return SSC_OTHER_ERR Cannot allocate memory.
	 */
	public native int JniSscGetAsgs(ArrayList subGroups);

	//========================================================================

	/** This method refreshes the information of the specified
	 * Access Sub-Group.
	 *
	 * @param asg An Asg reference. Asg information will be refreshed.
	 * @return SSC_NO_ERR Successfully refreshed the Asg.
	 * @return SSC_ERR_NO_SUCH_CHILD The JNI method specified an
	 * Access Sub-Group that was no longer a subgroup of the
	 * Access Control Group.
	 * @return SSC_ERR_NOT_MSC The SSC is not the MSC.
	 * @return SSC_ERR_SECURITY_VERSION The current security version
	 * does not support ACSGs.
	 * @return SSC_OTHER_ERR - The SSC is not yet initialized.
	 * @return SSC_OTHER_ERR - Invalid JNI environment pointer.
	 * @return SSC_OTHER_ERR - Could not find ACG servers.
	 * @return SSC_OTHER_ERR - Error adding servers to ASG
	 * @return SSC_OTHER_ERR ErrorHandler class not found.
	 * @return SSC_OTHER_ERR Cannot allocate memory.
	 */
	public native int JniSscRefreshAsg(Asg asg);

	//========================================================================

	/** This method returns a list of servers currently assigned to the
	 * Access Sub-Group.
	 *
	 * @param asgId 	The id of the Access Sub-Group.
	 * @param serverList A list of Server components.
	 * @return SSC_NO_ERR Successfully retrieved the list of servers
	 * @return SSC_OTHER_ERR The SSC is not yet initialized.
	 * @return SSC_OTHER_ERR Invalid JNI environment pointer.
	 * @return SSC_OTHER_ERR Cannot find ssc.
	 * @return SSC_OTHER_ERR SscCom class not found.
	 * @return SSC_OTHER_ERR ErrorHandler class not found.
	 * @return SSC_OTHER_ERR Cannot allocate memory.
	 */
	public native int JniSscGetAsgServers(long asgId, ArrayList serverList);

	//========================================================================

	/** This method returns a list of servers that are available to assign
	 * to the Access Sub-Group.
	 *
 	 * @param asgId The long value is the id of the ASG to which servers in the
 	 *  			return list will be assigned to.
	 * @param serverList An ArrayList of Server components.
	 * @return SSC_NO_ERR Successfully returned the list of servers.
	 * @return SSC_OTHER_ERR The SSC is not yet initialized.
	 * @return SSC_OTHER_ERR Invalid JNI environment pointer.
	 * @return SSC_OTHER_ERR Cannot find ssc.
	 * @return SSC_OTHER_ERR Cannot allocate memory.
	 */
	public native int JniSscGetAvailableServers(long asgId, ArrayList serverList);

	//========================================================================

    /** The <code>JniSscGetChildAsgs</code> method returns a list of
     * sub-groups contained by the specified Access Sub-Group reference
     * passed into the method.  The latest information about the sub-groups
     * configured in the fabric is retrieved first.
     *
	 * @param asgId The asgId of the parent Access Sub-Group whose
	 * 				child sub-groups are being returned.
	 * @param childAsgs The list of child Access Sub-Groups.
	 * @return SSC_NO_ERR indicates a successful return.
	 * @return SSC_OTHER_ERR Cannot find private member of SscCom class.
	 * @return SSC_OTHER_ERR Invalid SSC object.
	 * @return SSC_OTHER_ERR SscCommon class not found.
	 * @return SSC_OTHER_ERR Cannot allocate memory.
	 * @return SSC_OTHER_ERR Exception occurred.
     */
	public native int JniSscGetChildAsgs(long asgId, ArrayList childAsgs);

	//========================================================================

    /** The <code>JniSscGetChildAsgCount</code> method returns the number of
     * child sub-groups contained by the specified Access Sub-Group.  No
     * security data is refreshed.
     *
	 * @param asgId The id of the Access Sub-Group
	 * @return The number of child sub-groups of the specified Access Sub-Group.
     */
	public native int JniSscGetChildAsgCount(long asgId);

	//========================================================================

	/** The <code>JniSscCreateAsg</code> creates an ACSG in the fabric.
	 *
	 * @param parentAsgId 	- The parent ACSG under which to create the child ACSG
	 * @param childAsg 		- An object describing the ACSG to create.
 	 * @return SSC_NO_ERR Successfully added the ASG to the fabric.
	 * @return SSC_OTHER_ERR Invalid JNI environment pointer.
	 * @return SSC_OTHER_ERR Cannot find ssc object.
	 * @return SSC_ERR_NO_SUCH_PARENT The parent ACSG to which we
	 * 	are trying to add this ACSG does not exist.
	 * @return SSC_ERR_DUPLICATES_FORBIDDEN child_asg.name matches
	 * 	another ACSG's name.
	*/
	public native int JniSscCreateAsg(long parentAsgId, Asg childAsg);

	//========================================================================

	/** The <code>JniSscDeleteAsg</code> deletes a specified ACSG from
	 * the fabric.
	 *
	 * @param asgToDelete - The id of the ACSG to delete.
	 * @return SSC_NO_ERR Successfully deleted an Asg from the security
	 * system.
	 * @return SSC_OTHER_ERR Cannot allocate enough memory for
	 * 	the server list.
	 * @return SSC_OTHER_ERR Cannot allocate memory.
	 * @return SSC_ERR_NO_SUCH_ASG The specified ACSG was not found
	 * 	in the master list.
	 * @return SSC_OTHER_ERR Internal error from ACSG delete method.
	*/
	public native int JniSscDeleteAsg(long asgToDelete);

	//========================================================================

	/** The <code>JniSscRenameAsg</code> renames an existing ACSG in the fabric.
	 *
	 * @param AsgId 	The id of the ACSG to rename.
	 * @param newAsgName The new name for the ACSG.
	 * @return SSC_NO_ERR Successfully renamed the ASG.
	 * @return SSC_ERR_ASG_WITH_NAME_EXISTS The ACSG name that was
	 *  passed into the method matches the name of an existing ACSG.
	 * @return SSC_OTHER_ERR Invalid JNI environment pointer.
	 * @return SSC_OTHER_ERR Cannot find ssc object.
	 * @return SSC_OTHER_ERR Cannot allocate memory.
	 * @return SSC_ERR_NO_SUCH_ASG ACSG id not found
	 * @return SSC_ERR_NOT_IMPLEMENTED Internal error from modify method.
	*/
	public native int JniSscRenameAsg(long AsgId, String newAsgName);

	//========================================================================

    /** The <code>JniSscGetFreeIndexCount</code> method returns the total number
     * of system indices available to assign to back-level clients of an
     * Access Sub-Group contained by an access control group in the fabric.
     *
	 * @param asgId The id of the Access Sub-Group.
	 * @return The total number of available indices contained by the specified
	 * Access Sub-Group.
     */
	public native int JniSscGetFreeIndexCount(long asgId);

	//========================================================================

    /** The <code>JniSscGetUsedIndexCount</code> method returns the number of
     * system indices used by back-level clients of an Access Sub-Group contained
     * by an access control group in the fabric.
     *
     * @param asgId The long value is the id of the Access Sub-Group.
     * @return The number of assigned indices of the specified Access Sub-Group.
     */
	public native int JniSscGetUsedIndexCount(long asgId);

	//========================================================================

    /** The <code>JniSscAssignNewClient</code> method assigns a system to the
     * Access Sub-Group id passed into the method.  All information about the
     * subgroup assigned to the system is refreshed from the fabric.
     *
	 * @param asgId 	The id of the ASG to which the client is assigned.
	 * @param clientId 	The id of the client assigned to the Asg.
	 * @return SSC_NO_ERR The client was successfully assigned to the Access Sub-Group
	 * @return SSC_ERR_ASG_CANT_ASSIGN_TO_REMOTECLIENT You attempted
	 * 	to assign a Client System from another adapter group while
	 * 	assigning this new client to the Access Sub-Group Asg
	 * @return SSC_ERR_ASG_INVALID_REMOTECLIENT_ID the client ID
	 * 	is invalid. The client must be in this group as a server.
    */
	public native int JniSscAssignNewClient(long asgId, long clientId);

	//========================================================================

    /** The <code>JniSscModifyReservedIndexCount</code> method changes the
     * number of system indices assigned to back-level clients of a specified
     * Access Sub-Group.  The change is immediately effected in the fabric.
     *
	 * @param asg The Asg containing the number of indices to reserve for the
	 * 		  specified Access Sub-Group.
	 * @return SSC_NO_ERR Successfully assigned reserved indices for
	 *  the Access Sub-Group in the fabric.
	 * @return SSC_ERR_ASG_TOO_MANY_INDICES_RESERVED The number of
	 * 	reserved indices requested on the Access Sub-Group is too large.
 	 * @return SSC_OTHER_ERR Cannot allocate memory.
	 * @return SSC_ERR_NO_SUCH_ASG The Access Sub-Group was not found.
	 * @return SSC_OTHER_ERR Could not find Server object.
	 * @return SSC_ERR_INCORRECT_RESERVED_INDICES The clients in this
	 * Access Sub-Group take up too many indices for
	 * 	it to reprogram the Access Sub-Group with the number of reserved
	 * 	indices specified in the Asg object.
	 * @return SSC_OTHER_ERR Internal error from modify method.
	*/
	public native int JniSscModifyReservedIndexCount(Asg asg);

	//========================================================================

	/** The <code>JniSscAddServerToAsg</code> method adds a secured server to
	 * the Access Sub-Group id passed into the method.
	 *
	 * @param asgId 	    -   The id of the Access Sub-Group
	 * @param serverId		- 	The id of the server to add to the sub-group.
	 * @return SSC_NO_ERR Successfully added the server to
	 * the ACSG in the fabric.
	 * @return SSC_ERR_NO_SUCH_ASG The ACSG does not exist.
	 * @return SSC_ERR_NOT_CLIENT The ACSG isn't assigned to a client
	 * 	in a secure fabric.
	 * @return SSC_WARN_NOT_BACKUPMSC The server was added, but the
	 *  addition was not sent to the backup MSC.
	*/
	public native int JniSscAddServerToAsg(long asgId, long serverId);

	//========================================================================

	/** The <code>JniSscRemoveServerFromAsg</code> method removes a secured
	 * server from the ACSG id passed into the method.
	 *
	 * @param asgId 	The id of the Access Sub-Group from which the
	 * 					server is removed.
	 * @param serverId 	The id of the server to remove from the sub-group.
	 * @return SSC_NO_ERR Successfully removed the server from
	 * 	the ACSG in the fabric.
	 * @return SSC_OTHER_ERR Invalid JNI environment pointer.
	 * @return SSC_OTHER_ERR Cannot allocate memory.
	 * @return SSC_WARN_NOT_BACKUPMSC The server was successfully
	 * 	removed but the removal was not sent to the backup MSC.
	*/
	public native int JniSscRemoveServerFromAsg(long asgId, long serverId);

	//========================================================================

	/** The <code>JniSscGetBackupMSCs</code> method populates the list passed in with
	 * a list of ISM(s) assigned to the Access Control Group.  This method
	 * should only be called by the MSC.
	 *
	 * @param backupMscList [in/out] The list of Backup Master Client Systems to be
	 * 				populated.
	 * @return SSC_NO_ERR indicates success
	 * @return SSC_OTHER_ERR The SSC is not yet initialized.
	 * @return SSC_OTHER_ERR Cannot allocate memory.
	 * @return SSC_OTHER_ERR Cannot find ssc object.
	 * @return SSC_OTHER_ERR Could not get methods.
	 * @return SSC_ERR_NOT_MSC The SSC is not the MSC.
	*/
	public native int JniSscGetBackupMSCs(ArrayList backupMscList);

	//========================================================================

    /** The <code>JniSscGetBackupMSCCount</code> returns the number of ISM(s)
     * assigned to the Access Control Group.
     *
	 * @return The number of backup Masters assigned to the Access Control Group.
     */
	public native int JniSscGetBackupMSCCount();

	//========================================================================

    /** The <code>JniSscCanDiscoverAllSystems</code> method verifies that all
     * clients in all Access Sub-Groups are accessible by the Backup MSC.
     *
     * @param asgId The id of the Asg to handle
     * @return True if all the clients and servers contained by each of the
     * access sub-groups contained in the Access Control Group can be discovered.
	 */
	public native boolean JniSscCanDiscoverAllSystems(long asgId);

	//========================================================================

	/** The <code>JniSscAddBackupMSC</code> adds an ISM to the list of ISM(s)
	 * assigned to the Access Control Group.  This method should only be called
	 * by the MSC.
	 *
	 * @param backupMscId [in] The id of the ISM to make a Backup Master Client
	 * 				System.
	 * @return SSC_NO_ERR Successfully added ISM as a Backup Master Client System.
	 * @return SSC_ERR_AL_MSC The specified ISM is already the
	 * 					 Master Client System.
	 * @return SSC_ERR_AL_BACKUP_MSC The specified ISM is already
	 * 					 a Backup Master Client System.
	 * @return SSC_ERR_NO_CSC Secure System Cluster not present
	 * @return SSC_ERR_NOT_MSC The SSC is not the Master Security Client.
	 * @return SSC_OTHER_ERR The SSC is not yet initialized.
	 * @return SSC_ERR_NO_BACKUP_MSC The Backup Master Client System
	 * 	was not found.
	*/
	public native int JniSscAddBackupMSC(long backupMscId);

	//========================================================================

	/** The <code>JniSscRemoveBackupMSC</code> removes the specified ISM from the
	 * list of ISM(s) assigned to the Access Control Group.  This method
	 * should only be called by the MSC.
  	 *
	 * @param backupMscId [in] The id of the ISM to remove as a Backup Master
	 * 				   Client System.
	 * @return SSC_NO_ERR Successfully removed ISM as a Backup Master
	 * 					  Client System.
	 * @return SSC_OTHER_ERR The SSC is not yet initialized.
	 * @return SSC_ERR_NO_BACKUP_MSC The Backup Master Client System
	 * 	was not found.
	 * @return SSC_ERR_NO_CSC Secure System Cluster not present
	 * @return SSC_ERR_NOT_MSC The SSC is not the Master Security Client.
	*/
	public native int JniSscRemoveBackupMSC(long backupMscId);

	//========================================================================

    /** The <code>JniSscIsClientInChildAsg</code> method checks all
     * Access Sub-Groups below the one specified to see if the client
     * belongs to any of the subgroups.
     *
     * @param asgId The id of the asg that is the parent of the
     * 				child subgroups to be tested.
	 * @param clientId The id of the client to locate.
	 * @return true if the client is found.
	 * @return false if the client is not found.
     */
	public native boolean JniSscIsClientInChildAsg(long asgId, long clientId);

	//========================================================================

    /** The <code>JniSscIsServerInChildAsg</code> method checks all
     * Access Sub-Groups below the one specified to see if the server
     * belongs to any of the subgroups.
     *
     * @param asgId The id of the asg that is the parent of the
     * 				child subgroups to be tested.
	 * @param serverId The id of the server to locate.
	 * @return true if the server is found.
	 * @return false if the server is not found.
     */
	public native boolean JniSscIsServerInChildAsg(long asgId, long serverId);

	//========================================================================

    /** The <code>JniSscIsAsgOffline</code> method checks to see if the
     * specified Access Sub-Group is offline.
     *
     * @param asgId The id of the asg to test.
	 * @return True if the Access Sub-Group is offline, false otherwise.
     */
	public native boolean JniSscIsAsgOffline(long asgId);

	//========================================================================

	/** The <code>JniSscAssignNewMSC</code> makes a new system the MSC.
     *
	 * @param clientId The id of the new Master Client System.
	 * @return SSC_NO_ERR indicates a successful return.
	 * @return SSC_OTHER_ERR ErrorHandler class not found.
	 * @return SSC_OTHER_ERR SscCom class not found.
	 * @return SSC_OTHER_ERR Could not find mscId. No data added to
	 * 		   MSC saved data structures.
	 * @return SSC_OTHER_ERR Invalid SSC object.
	 * @return SSC_ERR_MAIN_ACG Main ACG not found
	 * @return SSC_OTHER_ERR The assigned access control group is not
	 * 		   available.
	 * @return SSC_OTHER_ERR Exception occurred.
     */
	public native int JniSscAssignNewMSC(long clientId);

	//========================================================================

    /** The <code>JniSscSyncDiscovery</code> restarts persistent discovery.
     *
     * @return SSC_NO_ERR indicates a successful return.
     */
	public native int JniSscSyncDiscovery();

	//========================================================================

	/** The <code>JniIsAdminUser</code> returns a value True if the utility
	 * is being run as an administrator
	 *
	 * @return true if the current user is an administrator, false otherwise.
	 */
	public native boolean JniIsAdminUser();

	//========================================================================
	// Members
	//========================================================================

	private Ssc parent;

    /** General JNI class initialization failure.
	 */
	public static final int ERROR_JNI_CLASS_SETUP = 1000;

    /** General JNI method initialization failure which occurs when a call to
     * getMethodId(), getFieldId(), GetstaticMethodId(), or GetStaticFieldId()
     * fails.
	 */
	public static final int ERROR_JNI_METHOD_SETUP = 1001;

    /** General JNI callback invoke failure which occurs when a call to
     * CallStaticObjectMethod, CallStaticIntMethod, CallStaticLongMethod,
     * CallStaticFloatMethod, CallStaticDoubleMethod, CallObjectMethod,
     * CallIntMethod, CallLongMethod, CallFloatMethod, or CallDoubleMethod
     * fails.
	 */
	public static final int ERROR_JNI_METHOD_INVOKE = 1002;

	/** Failed to allocate an object.
	*/
    public static final int ERROR_JNI_OBJECT_ALLOC = 1003;

    /** A Java attribute was not found.
	*/
	public static final int ERROR_JNI_ATTRIBUTE_NOT_FOUND = 1004;

    /** Memory allocation error occurred.
	*/
	public static final int ERROR_JNI_MEM_ALLOC = 1005;

}
