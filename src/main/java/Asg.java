import java.util.ArrayList;

public class Asg {

	public String asgName;
	public String asgNameNew;
	public String asgClientName;
	public String asgClientNameNew;
	public long   asgHandle;
	public long   asgClientHandle;
	public long   asgClientHandleNew;
	public long   parentAsgHandle;
	public int    asgReservedIndices;
	public int    asgReservedIndicesNew;
	public int    asgFreeIndexCount;
	public boolean asgOffline;
	public ArrayList asgServerList;
	public ArrayList availableServerList;
	public ArrayList  childAsgList;
	public boolean changedFlag;

	 /**
	  * Class constructor.
	  **************************************************/
	 public Asg() {
		asgHandle=0;
		asgClientHandle=0;
		asgName = new String();
		asgClientName = new String();
		asgReservedIndices = 0;
		asgFreeIndexCount = 0;
		asgOffline = false;
		changedFlag = false;
	 }

	 /**
	  * Class constructor.
	  ********************************************************************
	  * @param asgName          This asgs's name
	  * @param asgHandle        This asg's ssc handle
	  * @param asgClientName    This asg's fchost client name (user)
	  * @param asgClientHandle  This asg's fchost client handle (user)
	  * @param reservedId       # of IDs reserved
	  * @param freeId           # of IDs available in asg
	  * @param offline          asg offline?
	  **************************************************/
	 public Asg(String asgName, long asgHandle, String asgClientName, long asgClientHandle,
			int reservedId, int freeId, boolean offline ) {

		this.asgHandle = asgHandle;
		this.asgClientHandle = asgClientHandle;
		this.asgName = asgName.toString();
		this.asgClientName = asgClientName.toString();
		this.asgReservedIndices = reservedId;
		this.asgFreeIndexCount = freeId;
		this.asgOffline = offline;
		changedFlag = false;
	}

	 /**
	  * Set access sub group parameters (values) .
	  ********************************************************************
	  * @param asgName          This asgs's name
	  * @param asgHandle        This asg's ssc handle
	  * @param asgClientName    This asg's fchost client name (user)
	  * @param asgClientHandle  This asg's fchost client handle (user)
	  * @param reservedId       # of IDs reserved
	  * @param freeId           # of IDs available in asg
	  * @param offline          asg offline?
	  **************************************************/
	 public void SetAsg(String asgName, long asgHandle, String asgClientName, long asgClientHandle,
				int reservedId, int freeId, boolean offline ) {

			this.asgHandle = asgHandle;
			this.asgClientHandle = asgClientHandle;
			this.asgName = asgName.toString();
			this.asgClientName = asgClientName.toString();
			this.asgReservedIndices = reservedId;
			this.asgFreeIndexCount = freeId;
			this.asgOffline = offline;
			changedFlag = false;
	}


	 /**
	  * get this asg's name.
	  ********************************************************************
	  * @return this asg's name
	  **************************************************/
	 public String getAsgName() {
		 return asgName;
	 }

	 /**
	  * set out asg's name.
	  ********************************************************************
	  * @param asgName      this asg's name
	  **************************************************/
	 public void setAsgName(String asgName) {
		 this.asgName = asgName.toString();
	 }

	 /**
	  * get this asg's User-Friendly client name.
	  ********************************************************************
	  * @return the UF client name for this asg
	  **************************************************/
	 public String getAsgClientName() {
		 return asgClientName;
	 }

	 /**
	  * set this asg's User-Friendly client name.
	  ********************************************************************
	  * @param asgClientName this asg's UF client name
	  **************************************************/
	 public void setAsgClientName(String asgClientName) {
		 this.asgClientName = asgClientName.toString();
	 }

	 /**
	  * get this asg's new name.
	  ********************************************************************
	  * @return the new name for this asg, used for when modifying these
	  * attributes of the asg, as we check if it's actually changed or not
	  * against the "old" value, and store the new value here.
	  **************************************************/
	 public String getAsgNameNew() {
		 return asgNameNew;
	 }

	 /**
	  * set this asg's new name.
	  ********************************************************************
	  * @param asgNameNew this asg's new name (entered on the
	  * AsgDialog panel)
	  **************************************************/
	 public void setAsgNameNew(String asgNameNew) {
		 this.asgNameNew = asgNameNew.toString();
	 }

	 /**
	  * get this asg's new User-Friendly client name.
	  ********************************************************************
	  * @return the new UF client name for this asg, used for when
	  * modifying these attributes of the asg, as we check if
	  * it's actually changed or not against the "old" value,
	  * and store the new value here.
	  **************************************************/
	 public String getAsgClientNameNew() {
		return asgClientNameNew;
	}

	 /**
	  * set this asg's new User-Friendly client name.
	  ********************************************************************
	  * @param asgClientNameNew this asg's new UF client name (entered on the
	  * AsgDialog panel)
	  **************************************************/
	 public void setAsgClientNameNew(String asgClientNameNew) {
		this.asgClientNameNew = asgClientNameNew.toString();
	}

	 /**
	  * get this asg's handle
	  ********************************************************************
	  * @return the handle to this asg
	  **************************************************/
	 public long getAsgHandle() {
		 return asgHandle;
	 }

	 /**
	  * set this asg's handle
	  ********************************************************************
	  * @param asgHandle the handle to this asg
	  **************************************************/
	 public void setAsgHandle(long asgHandle) {
		 this.asgHandle = asgHandle;
	 }

	 /**
	  * get this asg's client handle
	  ********************************************************************
	  * @return the client's handle
	  **************************************************/
	 public long getAsgClientHandle() {
		 return asgClientHandle;
	 }

	 /**
	  * set this asg's client handle
	  ********************************************************************
	  * @param asgClientHandle this asg's client's  handle
	  **************************************************/
	 public void setAsgClientHandle(long asgClientHandle) {
		 this.asgClientHandle = asgClientHandle;
	 }

	 /**
	  * get this asg's  new client handle
	  ********************************************************************
	  * @return the new client's handle
	  **************************************************/
	 public long getAsgClientHandleNew() {
		return asgClientHandleNew;
	}

	 /**
	  * set this asg's new client handle
	  ********************************************************************
	  * @param asgClientHandleNew new client handle for this asg
	  **************************************************/
	 public void setAsgClientHandleNew(long asgClientHandleNew) {
		this.asgClientHandleNew = asgClientHandleNew;
	}

	 /**
	  * set the parent handle for this asg
	  ********************************************************************
	  * @param parentAsgHandle the parent's asg handle
	  **************************************************/
	 public void setParentAsgHandle(long parentAsgHandle) {
		 this.parentAsgHandle = parentAsgHandle;
	 }

	 /**
	  * get this asg's parent's handle
	  ********************************************************************
	  * @return the parent's asg handle
	  **************************************************/
	 public long getParentAsgHandle() {
		 return parentAsgHandle;
	 }

		 /**
	  * get free index count
	  ********************************************************************
	  * @return free index count
	  **************************************************/
	 public int getAsgFreeIndexCount() {
		 return asgFreeIndexCount;
	 }

	 /**
	  * set the number of free indices this asg has.
	  ********************************************************************
	  * @param asgFreeIndexCount the # of free index count
	  **************************************************/
	 public void setAsgFreeIndexCount(int asgFreeIndexCount) {
		 this.asgFreeIndexCount = asgFreeIndexCount;
	 }

	 /**
	  * get the number of reserved indices.
	  ********************************************************************
	  * @return number of reserved indices
	  **************************************************/
	 public int getAsgReservedIndices() {
		 return asgReservedIndices;
	 }

	 /**
	  * set number of reserved indices.
	  ********************************************************************
	  * @param asgReservedIndices Set number of reserved indices for this ASG
	  **************************************************/
	 public void setAsgReservedIndices(int asgReservedIndices) {
		 this.asgReservedIndices = asgReservedIndices;
	 }

	 /**
	  * set number of new reserved indices.
	  ********************************************************************
	  * @param asgReservedIndicesNew Set number of new reserved
	  * indices for this ASG
	  **************************************************/
	 public void setAsgReservedIndicesNew(int asgReservedIndicesNew) {
		 this.asgReservedIndicesNew = asgReservedIndicesNew;
	 }

	 /**
	  * get the new number of reserved indices.
	  ********************************************************************
	  * @return number of reserved indices new
	  **************************************************/
	 public int getAsgReservedIndicesNew() {
		 return asgReservedIndicesNew;
	 }

	 /**
	  * set the list of fchosts assigned to this ASG .
	  ********************************************************************
	  * @param serverList the arraylist of host system objects assigned
	  *  to this ASG.
	  **************************************************/
	 public void setAsgServerList(ArrayList serverList) {
		 asgServerList = serverList;
	 }

	 /**
	  * get the list of fchosts assigned to this ASG.
	  ********************************************************************
	  * @return the arraylist of host system objects assigned
	  *  to this ASG.
	  **************************************************/
	 public ArrayList getAsgServerList() {
		 return asgServerList;
	 }

		 /**
	  * set the list of fchosts not assigned to this ASG .
	  ********************************************************************
	  * @param availableServerList the arraylist of host system objects not
	  *  assigned to this ASG.
	  **************************************************/
	 public void setAvailableServerList(ArrayList availableServerList) {
		 this.availableServerList = availableServerList;
	 }

	 /**
	  * get list of fchosts not assigned to this ASG
	  ********************************************************************
	  * @return the arraylist of host system objects not  assigned
	  *  to this asg.
	  **************************************************/
	 public ArrayList getAvailableServerList() {
		 return availableServerList;
	 }

	 /**
	  * set the list of child asgs for this asg .
	  ********************************************************************
	  * @param childAsgList the arraylist of child asgs objects assigned
	  *  to this asg.
	  **************************************************/
	 public void setChildAsgList(ArrayList childAsgList) {
		 this.childAsgList = childAsgList;
	 }

	 /**
	  * get the list of child asgs assigned to this asg
	  ********************************************************************
	  * @return the arraylist of child asgs
	  **************************************************/
	 public ArrayList getChildAsgList() {
		 return childAsgList;
	 }

	 /**
	  * set the status of this access sub group
	  ********************************************************************
	  *  @param accessSubGroupStatus true is offline, false is online
	  **************************************************/
	 public void setAsgOffline(boolean accessSubGroupStatus) {
		 this.asgOffline = accessSubGroupStatus;
	 }

	 /**
	  * get the status of this access sub group
	  ********************************************************************
	  * @return boolean true is offline, false is online
	  **************************************************/
	 public boolean isAsgOffline() {
		 return asgOffline;
	 }

	 /**
	  * set boolean to check if asg has changed.
	  ********************************************************************
	  *  @param changed true if asg configuration has changed, along with all
	  * of its storage attributes
	  **************************************************/
	 public void setChanged(boolean changed) {
		 this.changedFlag=changed;
	 }

	 /**
	  * get the boolean to check if asg has changed.
	  ********************************************************************
	  * @return boolean true if this asg configuration has changed,
	  * along with all of its storage attributes
	  **************************************************/
	 public boolean hasChanged() {
		 return changedFlag;
	 }

	 /** get the string to display for this asg.
	  *********************************************************************
	  *@return string this asg's name
	  **************************************************/
	 @Override
	 public String toString() {
		  return asgName;
	 }

}
