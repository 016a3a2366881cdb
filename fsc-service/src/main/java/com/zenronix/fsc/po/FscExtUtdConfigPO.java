/*
 * Holds one record of 18 nullable values as a mutable, serializable bean: two Long values (id and
 * roleId) and sixteen Strings. Callers fill it through the setters and read it back through the
 * getters, and no method checks, trims or converts a value. equals, hashCode and toString all read
 * every field through its getter in declaration order, so two instances are equal only when all 18
 * values match, id included. equals and canEqual work as a pair, so a subclass that overrides
 * canEqual can refuse equality with this class in both directions.
 */
package com.zenronix.fsc.po;

import java.io.Serializable;

public class FscExtUtdConfigPO implements Serializable {

	/**
	 * Fixed stream version id. Streams written before a field is added or removed still
	 * deserialize under this value, while changing the number makes older streams fail with
	 * InvalidClassException.
	 */
	private static final long serialVersionUID = -3955006603127417942L;
	
	/**
	 * A nullable wrapper, so a new instance starts with null here. equals and hashCode treat it
	 * like any other field, so two records that differ only in id are unequal.
	 */
	private Long id;

    private String dataType;

    private String dataCode;

    private String dataId;

    private String dataTitle;

    private String dataContent;

    private String dataDesc;

    /**
     * The only Long besides id; every other field is a String and is compared by exact,
     * case-sensitive content.
     */
    private Long roleId;

    private String roleName;

    private String desktopViewUrlReadonly;

    private String mobileViewUrlReadonly;

    private String mobileServiceSupported;

    private String desktopViewUrlApproval;

    private String mobileViewUrlApproval;

    /**
     * Kept as a String rather than a boolean, so any text is stored, and values that differ only
     * in case or spacing count as different in equals.
     */
    private String openFlag;

    private String free1;

    private String free2;

    private String orderBy;

	/**
	 * Getters return the stored reference as is, null included. equals, hashCode and toString read
	 * fields through them, so a subclass that overrides a getter changes those results too.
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

	public String getDataId() {
		return dataId;
	}

	public String getDataTitle() {
		return dataTitle;
	}

	public String getDataContent() {
		return dataContent;
	}

	public String getDataDesc() {
		return dataDesc;
	}

	public Long getRoleId() {
		return roleId;
	}

	public String getRoleName() {
		return roleName;
	}

	public String getDesktopViewUrlReadonly() {
		return desktopViewUrlReadonly;
	}

	public String getMobileViewUrlReadonly() {
		return mobileViewUrlReadonly;
	}

	public String getMobileServiceSupported() {
		return mobileServiceSupported;
	}

	public String getDesktopViewUrlApproval() {
		return desktopViewUrlApproval;
	}

	public String getMobileViewUrlApproval() {
		return mobileViewUrlApproval;
	}

	public String getOpenFlag() {
		return openFlag;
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
	 * Setters store the argument with no validation, and null simply clears the value. Changing a
	 * field of an instance already held in a HashSet, or used as a HashMap key, changes its hash,
	 * and lookups for it then fail.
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

	public void setDataId(final String dataId) {
		this.dataId = dataId;
	}

	public void setDataTitle(final String dataTitle) {
		this.dataTitle = dataTitle;
	}

	public void setDataContent(final String dataContent) {
		this.dataContent = dataContent;
	}

	public void setDataDesc(final String dataDesc) {
		this.dataDesc = dataDesc;
	}

	public void setRoleId(final Long roleId) {
		this.roleId = roleId;
	}

	public void setRoleName(final String roleName) {
		this.roleName = roleName;
	}

	public void setDesktopViewUrlReadonly(final String desktopViewUrlReadonly) {
		this.desktopViewUrlReadonly = desktopViewUrlReadonly;
	}

	public void setMobileViewUrlReadonly(final String mobileViewUrlReadonly) {
		this.mobileViewUrlReadonly = mobileViewUrlReadonly;
	}

	public void setMobileServiceSupported(final String mobileServiceSupported) {
		this.mobileServiceSupported = mobileServiceSupported;
	}

	public void setDesktopViewUrlApproval(final String desktopViewUrlApproval) {
		this.desktopViewUrlApproval = desktopViewUrlApproval;
	}

	public void setMobileViewUrlApproval(final String mobileViewUrlApproval) {
		this.mobileViewUrlApproval = mobileViewUrlApproval;
	}

	public void setOpenFlag(final String openFlag) {
		this.openFlag = openFlag;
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
	 * Compares field by field in declaration order and returns false at the first mismatch; the
	 * order affects only how soon it stops, not the result.
	 */
	@Override
	public boolean equals(final Object o) {
		// The same reference returns true before any field is read.
		if (o == this) {
			return true;
		}
		// instanceof is false for null, so equals(null) returns false here without a separate null
		// check.
		if (!(o instanceof FscExtUtdConfigPO)) {
			return false;
		}
		final FscExtUtdConfigPO other = (FscExtUtdConfigPO) o;
		// Asks the other object whether it accepts this class. A subclass that overrides canEqual
		// to require its own type makes both a.equals(b) and b.equals(a) false, which keeps
		// equality symmetric.
		if (!other.canEqual((Object) this)) {
			return false;
		}
		// Each block treats two nulls as equal and null against non-null as unequal, and otherwise
		// defers to the value's own equals; for example, id 7 against 7 passes, while null against
		// 7 returns false.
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
		final Object this$dataId = this.getDataId();
		final Object other$dataId = other.getDataId();
		if (this$dataId == null) {
			if (other$dataId != null) {
				return false;
			}
		} else if (!this$dataId.equals(other$dataId)) {
			return false;
		}
		final Object this$dataTitle = this.getDataTitle();
		final Object other$dataTitle = other.getDataTitle();
		if (this$dataTitle == null) {
			if (other$dataTitle != null) {
				return false;
			}
		} else if (!this$dataTitle.equals(other$dataTitle)) {
			return false;
		}
		final Object this$dataContent = this.getDataContent();
		final Object other$dataContent = other.getDataContent();
		if (this$dataContent == null) {
			if (other$dataContent != null) {
				return false;
			}
		} else if (!this$dataContent.equals(other$dataContent)) {
			return false;
		}
		final Object this$dataDesc = this.getDataDesc();
		final Object other$dataDesc = other.getDataDesc();
		if (this$dataDesc == null) {
			if (other$dataDesc != null) {
				return false;
			}
		} else if (!this$dataDesc.equals(other$dataDesc)) {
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
		final Object this$desktopViewUrlReadonly = this.getDesktopViewUrlReadonly();
		final Object other$desktopViewUrlReadonly = other.getDesktopViewUrlReadonly();
		if (this$desktopViewUrlReadonly == null) {
			if (other$desktopViewUrlReadonly != null) {
				return false;
			}
		} else if (!this$desktopViewUrlReadonly.equals(other$desktopViewUrlReadonly)) {
			return false;
		}
		final Object this$mobileViewUrlReadonly = this.getMobileViewUrlReadonly();
		final Object other$mobileViewUrlReadonly = other.getMobileViewUrlReadonly();
		if (this$mobileViewUrlReadonly == null) {
			if (other$mobileViewUrlReadonly != null) {
				return false;
			}
		} else if (!this$mobileViewUrlReadonly.equals(other$mobileViewUrlReadonly)) {
			return false;
		}
		final Object this$mobileServiceSupported = this.getMobileServiceSupported();
		final Object other$mobileServiceSupported = other.getMobileServiceSupported();
		if (this$mobileServiceSupported == null) {
			if (other$mobileServiceSupported != null) {
				return false;
			}
		} else if (!this$mobileServiceSupported.equals(other$mobileServiceSupported)) {
			return false;
		}
		final Object this$desktopViewUrlApproval = this.getDesktopViewUrlApproval();
		final Object other$desktopViewUrlApproval = other.getDesktopViewUrlApproval();
		if (this$desktopViewUrlApproval == null) {
			if (other$desktopViewUrlApproval != null) {
				return false;
			}
		} else if (!this$desktopViewUrlApproval.equals(other$desktopViewUrlApproval)) {
			return false;
		}
		final Object this$mobileViewUrlApproval = this.getMobileViewUrlApproval();
		final Object other$mobileViewUrlApproval = other.getMobileViewUrlApproval();
		if (this$mobileViewUrlApproval == null) {
			if (other$mobileViewUrlApproval != null) {
				return false;
			}
		} else if (!this$mobileViewUrlApproval.equals(other$mobileViewUrlApproval)) {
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
		// Reached only when all 18 fields have matched.
		return true;
	}

	/**
	 * Protected hook called by equals above. Override it together with equals in a subclass that
	 * adds fields.
	 */
	protected boolean canEqual(final Object other) {
		return other instanceof FscExtUtdConfigPO;
	}

	/**
	 * Mixes the fields in the same order as equals, so equal instances always hash alike: it
	 * starts at 1, then for each field multiplies by 59 and adds the field's hash, or 43 for null.
	 */
	@Override
	public int hashCode() {
		final int PRIME = 59;
		int result = 1;
		final Object $id = this.getId();
		// With id 5 the first step gives 1 * 59 + 5 = 64, since Long.hashCode(5) is 5. With id
		// null it gives 1 * 59 + 43 = 102, and a null dataType then turns 102 into 102 * 59 + 43 =
		// 6061.
		result = result * PRIME + (($id == null) ? 43 : $id.hashCode());
		final Object $dataType = this.getDataType();
		result = result * PRIME + (($dataType == null) ? 43 : $dataType.hashCode());
		final Object $dataCode = this.getDataCode();
		result = result * PRIME + (($dataCode == null) ? 43 : $dataCode.hashCode());
		final Object $dataId = this.getDataId();
		result = result * PRIME + (($dataId == null) ? 43 : $dataId.hashCode());
		final Object $dataTitle = this.getDataTitle();
		result = result * PRIME + (($dataTitle == null) ? 43 : $dataTitle.hashCode());
		final Object $dataContent = this.getDataContent();
		result = result * PRIME + (($dataContent == null) ? 43 : $dataContent.hashCode());
		final Object $dataDesc = this.getDataDesc();
		result = result * PRIME + (($dataDesc == null) ? 43 : $dataDesc.hashCode());
		final Object $roleId = this.getRoleId();
		result = result * PRIME + (($roleId == null) ? 43 : $roleId.hashCode());
		final Object $roleName = this.getRoleName();
		result = result * PRIME + (($roleName == null) ? 43 : $roleName.hashCode());
		final Object $desktopViewUrlReadonly = this.getDesktopViewUrlReadonly();
		result = result * PRIME + (($desktopViewUrlReadonly == null) ? 43 : $desktopViewUrlReadonly.hashCode());
		final Object $mobileViewUrlReadonly = this.getMobileViewUrlReadonly();
		result = result * PRIME + (($mobileViewUrlReadonly == null) ? 43 : $mobileViewUrlReadonly.hashCode());
		final Object $mobileServiceSupported = this.getMobileServiceSupported();
		result = result * PRIME + (($mobileServiceSupported == null) ? 43 : $mobileServiceSupported.hashCode());
		final Object $desktopViewUrlApproval = this.getDesktopViewUrlApproval();
		result = result * PRIME + (($desktopViewUrlApproval == null) ? 43 : $desktopViewUrlApproval.hashCode());
		final Object $mobileViewUrlApproval = this.getMobileViewUrlApproval();
		result = result * PRIME + (($mobileViewUrlApproval == null) ? 43 : $mobileViewUrlApproval.hashCode());
		final Object $openFlag = this.getOpenFlag();
		result = result * PRIME + (($openFlag == null) ? 43 : $openFlag.hashCode());
		final Object $free1 = this.getFree1();
		result = result * PRIME + (($free1 == null) ? 43 : $free1.hashCode());
		final Object $free2 = this.getFree2();
		result = result * PRIME + (($free2 == null) ? 43 : $free2.hashCode());
		final Object $orderBy = this.getOrderBy();
		result = result * PRIME + (($orderBy == null) ? 43 : $orderBy.hashCode());
		// int multiplication wraps silently over 18 fields, so the result may be negative, which
		// is still a valid hash.
		return result;
	}

	/**
	 * Lists every field as name=value in declaration order. Null fields print as the text null,
	 * and nothing is left out or shortened, so long text values appear in full.
	 */
	@Override
	public String toString() {
		return "FscExtUtdConfigPO(id=" + this.getId() + ", dataType=" + this.getDataType() + ", dataCode="
				+ this.getDataCode() + ", dataId=" + this.getDataId() + ", dataTitle=" + this.getDataTitle()
				+ ", dataContent=" + this.getDataContent() + ", dataDesc=" + this.getDataDesc() + ", roleId="
				+ this.getRoleId() + ", roleName=" + this.getRoleName() + ", desktopViewUrlReadonly="
				+ this.getDesktopViewUrlReadonly() + ", mobileViewUrlReadonly=" + this.getMobileViewUrlReadonly()
				+ ", mobileServiceSupported=" + this.getMobileServiceSupported() + ", desktopViewUrlApproval="
				+ this.getDesktopViewUrlApproval() + ", mobileViewUrlApproval=" + this.getMobileViewUrlApproval()
				+ ", openFlag=" + this.getOpenFlag() + ", free1=" + this.getFree1() + ", free2=" + this.getFree2()
				+ ", orderBy=" + this.getOrderBy() + ")";
	}

}
