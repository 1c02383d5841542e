/* *****************************************************************************
**  Class Host
**  ----------
**  This class stores the state of a system, including if the system is a
**  server or a client or in an ASG, etc.
*******************************************************************************
*/
public class Host
{
    public String   systemName;
    public long systemHandle;
    public boolean isClient;

    /* isSecureServerInitial remembers how a Server was initially marked during
     * Server Discovery.  Once the changes are made permanent,
     * isSecureServerInitial is set to isSecureServer.
     */
    public boolean isSecureServer;
    public boolean isSecureServerInitial;
    public boolean isUnsecureServer;
    public boolean isUnsecureServerInitial;
    public boolean isAsgClientFlag;	
    public boolean isInSomeAsgFlag;	
    
    /* There are two ASG member flags:  asgMemberFlag, originalAsgMemberFlag.  
     * During ASG Editing, the asgMemberFlag is possibly changed.  Then, once
     * the user has done all his ASG editing, the changes of an ASG as a whole
     * can be set to permanent or lost due to cancel.  
     * 1.  When the ASG_Dialog is opened originalAsgMemberFlag is set to the 
     *     original state of the system's ASG membership
     * 2.  During ASG editing the asgMemberFlag will  change and is set to true
     *     or false depending on if the host system is moved to the selected ASG.
     * 3.  If apply is chosen, the asgMemberFlag is sent to the SSC API and  
     *     originalAsgMemberFlag is set to asgMemberFlag.
     * 4.  If cancel is chosen, the asgMemberFlag is set back to 
     *     originalAsgMemberFlag.
     */
    public boolean asgMemberFlag;	
    public boolean originalAsgMemberFlag;	
    
			
    /* As above, there are two Backup MSC flags: backupMasterFlag, originalBackupMasterFlag.  The 
     * same use applies with the Backup_Dialog as was discussed above for 
     * asgMemberFlag, originalAsgMemberFlag.
     */
    public boolean backupMasterFlag;		
    public boolean originalBackupMasterFlag;		

			
    /* There are three ASG related flags setup for  displaying the Host correctly
     * under different application context's:	serverInChildAsgFlag, 
     * systemIsClientToChildAsgFlag, systemIsClientToNonChildAsgFlag.	
     */
    public int  applicationContext;
    public boolean  serverInChildAsgFlag;
    
			
    /* These flags are only set when the application context is one of the 
     * ASG contexts.  
     *
     * 1. serverInChildAsgFlag - shows if the host server is a server in a 
     *      child of the root ASG.  
     * 2. systemIsClientToChildAsgFlag - shows if the host is a client of any 
     *      ASG that is a child of the root ASG.  
     * 3. systemIsClientToNonChildAsgFlag - shows if the host is a client of 
     *      an ASG that is not a child of the root ASG.  
     */
    public boolean systemIsClientToChildAsgFlag;
    public boolean systemIsClientToNonChildAsgFlag;
	

    /* ***********************************************************
     **** Constructors 
     ************************************************************
     */

    public Host ()
    {
        systemName = new String ();
        systemHandle = 0L;
        isClient = false;
        isSecureServerInitial   = false;
        isSecureServer          = false;
        isUnsecureServerInitial = false;
        isUnsecureServer    = false;
        isAsgClientFlag     = false;
        isInSomeAsgFlag     = false;
        backupMasterFlag      = false;
    }

    public Host (String hostName, long hostHandle, boolean clientSystem, 
                                               boolean secureServer, boolean unsecureServer, 
                                               boolean asgClient, boolean inSomeAsg,
                                               boolean backupMasterFlag )
    {
        systemName = hostName.toString();
        systemHandle = hostHandle;
        isClient = clientSystem;
        isSecureServerInitial   = secureServer;
        isSecureServer      = secureServer;
        isUnsecureServerInitial = unsecureServer;
        isUnsecureServer    = unsecureServer;
        isAsgClientFlag     = asgClient;
        this.isInSomeAsgFlag = inSomeAsg;
        this.backupMasterFlag  = backupMasterFlag;

        return;
    }

    public void SetHost (String hostName, long hostHandle, boolean clientSystem, 
                                                 boolean secureServer, boolean unsecureServer, 
                                                 boolean asgClient, boolean inSomeAsg,
                                                 boolean backupMasterFlag )
    {
        systemName = hostName.toString();
        systemHandle = hostHandle;
        isClient = clientSystem;
        isSecureServerInitial   = secureServer;
        isSecureServer      = secureServer;
        isUnsecureServerInitial = unsecureServer;
        isUnsecureServer    = unsecureServer;
        isAsgClientFlag     = asgClient;
        this.isInSomeAsgFlag = inSomeAsg;
        this.backupMasterFlag  = backupMasterFlag;

        return;
    }

    /* ******************************************************
     ** setter & getter methods
     *********************************************************
     */

    public  String getSystemName()
    {
        return systemName;
    }

    public void setSystemName(String name)
    {
        systemName = name.toString ();
    }

    public long getSystemHandle ()
    {
        return systemHandle;
    }

    public void setSystemHandle ( long handle )
    {
        systemHandle = handle;
    }

    public boolean isClientSystem()
    {
        return isClient;
    }

    public void setClientSystem( boolean flag )
    {
        isClient = flag;
    }

    public boolean isSecureServerSystem()
    {
        return isSecureServer;
    }

    public  boolean isUnsecureServerSystem()
    {
        return isUnsecureServer;
    }

    public void setSecureServerSystem( boolean flag )
    {
        isSecureServer = flag;
        if( isSecureServer == true)
        {
            isUnsecureServer = false;
        }
        else 
        { 
            isUnsecureServer = true; 
        }
    }	

    public void setIsServerInSomeAsg( boolean flag )
    {
        isInSomeAsgFlag = flag;
    }	

    public boolean isServerInSomeAsg()
    {
        return isInSomeAsgFlag;
    }

    public void setIsServerAnAsgClient( boolean flag )
    {
        isAsgClientFlag = flag;
    }

    public boolean isServerAnAsgClient()
    {
        return isAsgClientFlag;
    }

    public boolean wasOriginallySecureServerSystem()
    {
        return isSecureServerInitial;
    }

    public boolean wasOriginallyUnsecureServerSystem()
    {
        return isUnsecureServerInitial;
    }

    public void initAsgMemberFlag( boolean flag )
    {
        originalAsgMemberFlag = asgMemberFlag = flag;
    }		

    public void setAsgMemberFlag( boolean flag )
    {
        asgMemberFlag = flag;
    }		

    public boolean getAsgMemberFlag()
    {
        return asgMemberFlag;
    }	

    public boolean wasOriginallyAsgMember()
    {
        return originalAsgMemberFlag;
    }		

    public void setServerInChildAsgFlag( boolean flag )
    {
        serverInChildAsgFlag = flag;
    }

    public boolean getServerInChildAsgFlag()
    {
        return serverInChildAsgFlag;
    }

    public void setSystemIsClientToChildAsgFlag( boolean flag )
    {
        systemIsClientToChildAsgFlag = flag;
    }

    public boolean getSystemIsClientToChildAsgFlag()
    {
        return systemIsClientToChildAsgFlag;
    }

    public void setSystemIsClientToNonChildAsgFlag( boolean flag )
    {
        systemIsClientToNonChildAsgFlag = flag;
    }

    public boolean getSystemIsClientToNonChildAsgFlag()
    {
        return systemIsClientToNonChildAsgFlag;
    }

    public void initBackupMasterFlag( boolean masterFlag )
    {
        backupMasterFlag = originalBackupMasterFlag = masterFlag;
    }		

    public boolean wasOriginallyBackupMaster()
    {
        return originalBackupMasterFlag;
    }

    public boolean getBackupMasterFlag()
    {
        return backupMasterFlag;
    }	

    public void setBackupMasterFlag( boolean masterFlag )
    {
        backupMasterFlag = masterFlag;
    }	

    public void makeChangesPermanent ()
    {
        isSecureServerInitial = isSecureServer;	
        isUnsecureServerInitial = isUnsecureServer;	
    }		

    public void makeAsgAssignmentPermanent()
    {
        originalAsgMemberFlag = asgMemberFlag;
    }		

    public void makeBackupMasterAssignmentPermanent()
    {
        originalBackupMasterFlag = backupMasterFlag;
    }	

    public void setApplicationContext(int appContext)
    {
        applicationContext = appContext;
    }
					
    public int getApplicationContext()
    {
        return applicationContext;
    }	

    /* ******************************************************
     ** toString
     *********************************************************
     */
    public String toString()
    {
        return systemName;
    }
    /* ******
    ********  End Host class *******
    *******/
}
