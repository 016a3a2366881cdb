/*
 * Holds one record of 17 nullable values as a mutable, serializable bean: three Longs (id, objId,
 * roleId) and fourteen Strings, including dataMap and roleUserMap, which are plain text rather
 * than collections. Values go in through the setters and come out through the getters unchanged,
 * with no checks. equals and hashCode cover all 17 fields in the same order, so equal instances
 * hash alike, and canEqual lets a subclass keep equality symmetric. toString prints every field in
 * that same order.
 */
package com.zenronix.fsc.po;

import java.io.Serializable;

public class FscExtUtdSendSmsLogPO implements Serializable {

	/**
	 * Changing this number makes previously serialized instances fail to deserialize. Adding or
	 * removing fields while keeping it does not.
	 */
	private static final long serialVersionUID = -8711557385780072073L;
	
	/**
	 * Nullable and included in equality, so two records that differ only in id are unequal.
	 */
	private Long id;

    private String dataType;

    private String dataCode;
    
    /**
     * A Long like id and roleId, compared with Long.equals, so 5L matches 5L but never an Integer
     * or a String "5".
     */
    private Long objId;
    
    private String objName;
    
    /**
     * A single String, not a Map, so equals compares the whole text: two texts that differ only in
     * order or spacing count as different.
     */
    private String dataMap;

    private String templateId;
    
    /**
     * The field, its getter and setter, and the toString label all use the spelling templateTilte.
     * Renaming one without the others breaks callers that use that name.
     */
    private String templateTilte;
    
    private String templateContent;

    private Long roleId;
    
    private String roleName;
    
    /**
     * Also plain text, compared character by character like dataMap.
     */
    private String roleUserMap;

    private String openFlag;

    /**
     * Any String is accepted; this class enforces no set of values and no order of changes.
     */
    private String syncStatus;

    private String free1;

    private String free2;

    private String orderBy;

	/**
	 * Getters return the stored value unchanged, null included. The three methods below read
	 * fields only through them.
	 */
	public Long getId() {
		return id;
	}

	public String getDataType() {
		return dataType;
	}

	public String getDataCode() {
		return dataCode;
	}

	public Long getObjId() {
		return objId;
	}

	public String getObjName() {
		return objName;
	}

	public String getDataMap() {
		return dataMap;
	}

	public String getTemplateId() {
		return templateId;
	}

	public String getTemplateTilte() {
		return templateTilte;
	}

	public String getTemplateContent() {
		return templateContent;
	}

	public Long getRoleId() {
		return roleId;
	}

	public String getRoleName() {
		return roleName;
	}

	public String getRoleUserMap() {
		return roleUserMap;
	}

	public String getOpenFlag() {
		return openFlag;
	}

	public String getSyncStatus() {
		return syncStatus;
	}

	public String getFree1() {
		return free1;
	}

	public String getFree2() {
		return free2;
	}

	public String getOrderBy() {
		return orderBy;
	}

	/**
	 * Setters store the argument without validation, and null is allowed. Changing a field after
	 * the instance has gone into a hash-based collection changes its hash and breaks later
	 * lookups.
	 */
	public void setId(final Long id) {
		this.id = id;
	}

	public void setDataType(final String dataType) {
		this.dataType = dataType;
	}

	public void setDataCode(final String dataCode) {
		this.dataCode = dataCode;
	}

	public void setObjId(final Long objId) {
		this.objId = objId;
	}

	public void setObjName(final String objName) {
		this.objName = objName;
	}

	public void setDataMap(final String dataMap) {
		this.dataMap = dataMap;
	}

	public void setTemplateId(final String templateId) {
		this.templateId = templateId;
	}

	public void setTemplateTilte(final String templateTilte) {
		this.templateTilte = templateTilte;
	}

	public void setTemplateContent(final String templateContent) {
		this.templateContent = templateContent;
	}

	public void setRoleId(final Long roleId) {
		this.roleId = roleId;
	}

	public void setRoleName(final String roleName) {
		this.roleName = roleName;
	}

	public void setRoleUserMap(final String roleUserMap) {
		this.roleUserMap = roleUserMap;
	}

	public void setOpenFlag(final String openFlag) {
		this.openFlag = openFlag;
	}

	public void setSyncStatus(final String syncStatus) {
		this.syncStatus = syncStatus;
	}

	public void setFree1(final String free1) {
		this.free1 = free1;
	}

	public void setFree2(final String free2) {
		this.free2 = free2;
	}

	public void setOrderBy(final String orderBy) {
		this.orderBy = orderBy;
	}

	/**
	 * Returns false at the first field that differs, checking in declaration order. Only the speed
	 * depends on that order, not the answer.
	 */
	@Override
	public boolean equals(final Object o) {
		// Identity returns true without reading any field.
		if (o == this) {
			return true;
		}
		// Also covers null, since null instanceof anything is false.
		if (!(o instanceof FscExtUtdSendSmsLogPO)) {
			return false;
		}
		final FscExtUtdSendSmsLogPO other = (FscExtUtdSendSmsLogPO) o;
		// The other side's canEqual must accept this class. A subclass that narrows canEqual makes
		// equality fail both ways, never just one.
		if (!other.canEqual((Object) this)) {
			return false;
		}
		// Null-safe pattern repeated for each field: null equals only null, and otherwise the
		// value's own equals decides.
		final Object this$id = this.getId();
		final Object other$id = other.getId();
		if (this$id == null) {
			if (other$id != null) {
				return false;
			}
		} else if (!this$id.equals(other$id)) {
			return false;
		}
		final Object this$dataType = this.getDataType();
		final Object other$dataType = other.getDataType();
		if (this$dataType == null) {
			if (other$dataType != null) {
				return false;
			}
		} else if (!this$dataType.equals(other$dataType)) {
			return false;
		}
		final Object this$dataCode = this.getDataCode();
		final Object other$dataCode = other.getDataCode();
		if (this$dataCode == null) {
			if (other$dataCode != null) {
				return false;
			}
		} else if (!this$dataCode.equals(other$dataCode)) {
			return false;
		}
		final Object this$objId = this.getObjId();
		final Object other$objId = other.getObjId();
		if (this$objId == null) {
			if (other$objId != null) {
				return false;
			}
		} else if (!this$objId.equals(other$objId)) {
			return false;
		}
		final Object this$objName = this.getObjName();
		final Object other$objName = other.getObjName();
		if (this$objName == null) {
			if (other$objName != null) {
				return false;
			}
		} else if (!this$objName.equals(other$objName)) {
			return false;
		}
		final Object this$dataMap = this.getDataMap();
		final Object other$dataMap = other.getDataMap();
		if (this$dataMap == null) {
			if (other$dataMap != null) {
				return false;
			}
		} else if (!this$dataMap.equals(other$dataMap)) {
			return false;
		}
		final Object this$templateId = this.getTemplateId();
		final Object other$templateId = other.getTemplateId();
		if (this$templateId == null) {
			if (other$templateId != null) {
				return false;
			}
		} else if (!this$templateId.equals(other$templateId)) {
			return false;
		}
		final Object this$templateTilte = this.getTemplateTilte();
		final Object other$templateTilte = other.getTemplateTilte();
		if (this$templateTilte == null) {
			if (other$templateTilte != null) {
				return false;
			}
		} else if (!this$templateTilte.equals(other$templateTilte)) {
			return false;
		}
		final Object this$templateContent = this.getTemplateContent();
		final Object other$templateContent = other.getTemplateContent();
		if (this$templateContent == null) {
			if (other$templateContent != null) {
				return false;
			}
		} else if (!this$templateContent.equals(other$templateContent)) {
			return false;
		}
		final Object this$roleId = this.getRoleId();
		final Object other$roleId = other.getRoleId();
		if (this$roleId == null) {
			if (other$roleId != null) {
				return false;
			}
		} else if (!this$roleId.equals(other$roleId)) {
			return false;
		}
		final Object this$roleName = this.getRoleName();
		final Object other$roleName = other.getRoleName();
		if (this$roleName == null) {
			if (other$roleName != null) {
				return false;
			}
		} else if (!this$roleName.equals(other$roleName)) {
			return false;
		}
		final Object this$roleUserMap = this.getRoleUserMap();
		final Object other$roleUserMap = other.getRoleUserMap();
		if (this$roleUserMap == null) {
			if (other$roleUserMap != null) {
				return false;
			}
		} else if (!this$roleUserMap.equals(other$roleUserMap)) {
			return false;
		}
		final Object this$openFlag = this.getOpenFlag();
		final Object other$openFlag = other.getOpenFlag();
		if (this$openFlag == null) {
			if (other$openFlag != null) {
				return false;
			}
		} else if (!this$openFlag.equals(other$openFlag)) {
			return false;
		}
		final Object this$syncStatus = this.getSyncStatus();
		final Object other$syncStatus = other.getSyncStatus();
		if (this$syncStatus == null) {
			if (other$syncStatus != null) {
				return false;
			}
		} else if (!this$syncStatus.equals(other$syncStatus)) {
			return false;
		}
		final Object this$free1 = this.getFree1();
		final Object other$free1 = other.getFree1();
		if (this$free1 == null) {
			if (other$free1 != null) {
				return false;
			}
		} else if (!this$free1.equals(other$free1)) {
			return false;
		}
		final Object this$free2 = this.getFree2();
		final Object other$free2 = other.getFree2();
		if (this$free2 == null) {
			if (other$free2 != null) {
				return false;
			}
		} else if (!this$free2.equals(other$free2)) {
			return false;
		}
		final Object this$orderBy = this.getOrderBy();
		final Object other$orderBy = other.getOrderBy();
		if (this$orderBy == null) {
			if (other$orderBy != null) {
				return false;
			}
		} else if (!this$orderBy.equals(other$orderBy)) {
			return false;
		}
		// All 17 fields matched.
		return true;
	}

	/**
	 * Override together with equals and hashCode in a subclass that adds state.
	 */
	protected boolean canEqual(final Object other) {
		return other instanceof FscExtUtdSendSmsLogPO;
	}

	/**
	 * Starts at 1 and, for each of the 17 fields in equals order, multiplies by 59 and adds the
	 * field's hash, or 43 when it is null.
	 */
	@Override
	public int hashCode() {
		final int PRIME = 59;
		int result = 1;
		final Object $id = this.getId();
		result = result * PRIME + (($id == null) ? 43 : $id.hashCode());
		final Object $dataType = this.getDataType();
		result = result * PRIME + (($dataType == null) ? 43 : $dataType.hashCode());
		final Object $dataCode = this.getDataCode();
		result = result * PRIME + (($dataCode == null) ? 43 : $dataCode.hashCode());
		final Object $objId = this.getObjId();
		// With id and dataType null and dataCode null, result is 6061 * 59 + 43 = 357642 before
		// this line. An objId of 2 then gives 357642 * 59 + 2 = 21100880.
		result = result * PRIME + (($objId == null) ? 43 : $objId.hashCode());
		final Object $objName = this.getObjName();
		result = result * PRIME + (($objName == null) ? 43 : $objName.hashCode());
		final Object $dataMap = this.getDataMap();
		result = result * PRIME + (($dataMap == null) ? 43 : $dataMap.hashCode());
		final Object $templateId = this.getTemplateId();
		result = result * PRIME + (($templateId == null) ? 43 : $templateId.hashCode());
		final Object $templateTilte = this.getTemplateTilte();
		result = result * PRIME + (($templateTilte == null) ? 43 : $templateTilte.hashCode());
		final Object $templateContent = this.getTemplateContent();
		result = result * PRIME + (($templateContent == null) ? 43 : $templateContent.hashCode());
		final Object $roleId = this.getRoleId();
		result = result * PRIME + (($roleId == null) ? 43 : $roleId.hashCode());
		final Object $roleName = this.getRoleName();
		result = result * PRIME + (($roleName == null) ? 43 : $roleName.hashCode());
		final Object $roleUserMap = this.getRoleUserMap();
		result = result * PRIME + (($roleUserMap == null) ? 43 : $roleUserMap.hashCode());
		final Object $openFlag = this.getOpenFlag();
		result = result * PRIME + (($openFlag == null) ? 43 : $openFlag.hashCode());
		final Object $syncStatus = this.getSyncStatus();
		result = result * PRIME + (($syncStatus == null) ? 43 : $syncStatus.hashCode());
		final Object $free1 = this.getFree1();
		result = result * PRIME + (($free1 == null) ? 43 : $free1.hashCode());
		final Object $free2 = this.getFree2();
		result = result * PRIME + (($free2 == null) ? 43 : $free2.hashCode());
		final Object $orderBy = this.getOrderBy();
		result = result * PRIME + (($orderBy == null) ? 43 : $orderBy.hashCode());
		// Intermediate products exceed int range and wrap silently, so the value can be negative;
		// equal instances still get equal results.
		return result;
	}

	/**
	 * Prints all 17 fields as name=value in declaration order, with null shown as the text null
	 * and long texts such as templateContent printed in full.
	 */
	@Override
	public String toString() {
		return "FscExtUtdSendSmsLogPO(id=" + this.getId() + ", dataType=" + this.getDataType() + ", dataCode="
				+ this.getDataCode() + ", objId=" + this.getObjId() + ", objName=" + this.getObjName() + ", dataMap="
				+ this.getDataMap() + ", templateId=" + this.getTemplateId() + ", templateTilte="
				+ this.getTemplateTilte() + ", templateContent=" + this.getTemplateContent() + ", roleId="
				+ this.getRoleId() + ", roleName=" + this.getRoleName() + ", roleUserMap=" + this.getRoleUserMap()
				+ ", openFlag=" + this.getOpenFlag() + ", syncStatus=" + this.getSyncStatus() + ", free1="
				+ this.getFree1() + ", free2=" + this.getFree2() + ", orderBy=" + this.getOrderBy() + ")";
	}

}
