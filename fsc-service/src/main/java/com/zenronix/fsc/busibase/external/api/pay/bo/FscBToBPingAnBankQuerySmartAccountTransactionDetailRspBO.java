/*
 * Holds one page of a paged transaction-detail query result: the account and currency queried, the
 * paging markers, the list of detail records, and the tenant id and name. Every field is a plain
 * value set through its setter and read back through its getter, with no checks or conversions.
 * equals, hashCode and toString each read the same nine fields through the getters in the same
 * order, so a new field has to be added to all three to keep equal objects hashing alike.
 */
package com.zenronix.fsc.busibase.external.api.pay.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

import java.util.List;

/**
 * 母子账户交易明细分页查询Response
 */

public class FscBToBPingAnBankQuerySmartAccountTransactionDetailRspBO extends FscRspBaseBO {

	/**
	 * 版本号
	 */
	private static final long serialVersionUID = -5587600782651299399L;

	/** 操作账号 */
	private String AcctNo;

	/** 币种 */
	private String CcyCode;
	
	/** 结束标识 */
	private String EndFlag;
	
	/** 保留字段 */
	private String Reserve;
	
	/** 总页数 */
	private String PageNo;
	
	/** 总记录数 */
	private String PageRecCount;

    /**
     * Detail records of this page; equals and hashCode treat a null list as a value distinct from
     * an empty list.
     */
    private List<FscSmartAccountTransactionDetailBO> fscSmartAccountTransactionDetailBOList;

	private Long sysTenantId;

	private String sysTenantName;

	public String getAcctNo() {
		return this.AcctNo;
	}

	public String getCcyCode() {
		return this.CcyCode;
	}

	public String getEndFlag() {
		return this.EndFlag;
	}

	public String getReserve() {
		return this.Reserve;
	}

	public String getPageNo() {
		return this.PageNo;
	}

	public String getPageRecCount() {
		return this.PageRecCount;
	}

    public List<FscSmartAccountTransactionDetailBO> getFscSmartAccountTransactionDetailBOList() {
        return this.fscSmartAccountTransactionDetailBOList;
    }

	public Long getSysTenantId() {
		return this.sysTenantId;
	}

	public String getSysTenantName() {
		return this.sysTenantName;
	}

	public void setAcctNo(final String AcctNo) {
		this.AcctNo = AcctNo;
	}

	public void setCcyCode(final String CcyCode) {
		this.CcyCode = CcyCode;
	}

	public void setEndFlag(final String EndFlag) {
		this.EndFlag = EndFlag;
	}

	public void setReserve(final String Reserve) {
		this.Reserve = Reserve;
	}

	public void setPageNo(final String PageNo) {
		this.PageNo = PageNo;
	}

	public void setPageRecCount(final String PageRecCount) {
		this.PageRecCount = PageRecCount;
	}

    /**
     * Stores the caller's list reference as given, so later changes the caller makes to that list
     * show up here and change equals and hashCode.
     */
    public void setFscSmartAccountTransactionDetailBOList(final List<FscSmartAccountTransactionDetailBO> fscSmartAccountTransactionDetailBOList) {
        this.fscSmartAccountTransactionDetailBOList = fscSmartAccountTransactionDetailBOList;
    }

	public void setSysTenantId(final Long sysTenantId) {
		this.sysTenantId = sysTenantId;
	}

	public void setSysTenantName(final String sysTenantName) {
		this.sysTenantName = sysTenantName;
	}

	// 实现equals()方法
	@Override
	public boolean equals(final  Object o) {
		// The same reference returns true before any field is read.
		if (o == this) {
			return true;
		}
		// instanceof is false for null, so equals(null) returns false.
		if (!(o instanceof FscBToBPingAnBankQuerySmartAccountTransactionDetailRspBO)) {
			return false;
		}
		FscBToBPingAnBankQuerySmartAccountTransactionDetailRspBO other = (FscBToBPingAnBankQuerySmartAccountTransactionDetailRspBO) o;
		// Asking the other object's canEqual lets a subclass that overrides it refuse equality
		// with a plain instance, which keeps equals symmetric in both directions.
		if (!other.canEqual((Object) this)) {
			return false;
		}

		// Each field is compared null-safely: two nulls match, null against non-null fails, and
		// otherwise the field's own equals decides. Only fields declared in this class take part;
		// nothing inherited is compared.
		Object this$AcctNo = this.getAcctNo(), other$AcctNo = other.getAcctNo();
		if (this$AcctNo == null ? other$AcctNo != null : !this$AcctNo.equals(other$AcctNo)) {
			return false;
		}

		Object this$CcyCode = this.getCcyCode(), other$CcyCode = other.getCcyCode();
		if (this$CcyCode == null ? other$CcyCode != null : !this$CcyCode.equals(other$CcyCode)) {
			return false;
		}

		Object this$EndFlag = this.getEndFlag(), other$EndFlag = other.getEndFlag();
		if (this$EndFlag == null ? other$EndFlag != null : !this$EndFlag.equals(other$EndFlag)) {
			return false;
		}

		Object this$Reserve = this.getReserve(), other$Reserve = other.getReserve();
		if (this$Reserve == null ? other$Reserve != null : !this$Reserve.equals(other$Reserve)) {
			return false;
		}

		// PageNo and PageRecCount are compared as text, so "01" and "1" make two objects unequal.
		Object this$PageNo = this.getPageNo(), other$PageNo = other.getPageNo();
		if (this$PageNo == null ? other$PageNo != null : !this$PageNo.equals(other$PageNo)) {
			return false;
		}

		Object this$PageRecCount = this.getPageRecCount(), other$PageRecCount = other.getPageRecCount();
		if (this$PageRecCount == null ? other$PageRecCount != null : !this$PageRecCount.equals(other$PageRecCount)) {
			return false;
		}

        // List.equals matches element by element in order, so the same records in another order
        // are unequal, and each element's own equals decides.
        Object this$fscSmartAccountTransactionDetailBOList = this.getFscSmartAccountTransactionDetailBOList(), other$fscSmartAccountTransactionDetailBOList = other.getFscSmartAccountTransactionDetailBOList();
        if (this$fscSmartAccountTransactionDetailBOList == null ? other$fscSmartAccountTransactionDetailBOList != null : !this$fscSmartAccountTransactionDetailBOList.equals(other$fscSmartAccountTransactionDetailBOList)) {
            return false;
        }

		Object this$sysTenantId = this.getSysTenantId(), other$sysTenantId = other.getSysTenantId();
		if (this$sysTenantId == null ? other$sysTenantId != null : !this$sysTenantId.equals(other$sysTenantId)) {
			return false;
		}

		Object this$sysTenantName = this.getSysTenantName(), other$sysTenantName = other.getSysTenantName();
		if (this$sysTenantName == null ? other$sysTenantName != null : !this$sysTenantName.equals(other$sysTenantName)) {
			return false;
		}
		return true;
	}

	/**
	 * Returns true for this class and any subclass; a subclass that overrides it narrows what it
	 * can equal.
	 */
	protected boolean canEqual(final Object other) {
		return other instanceof FscBToBPingAnBankQuerySmartAccountTransactionDetailRspBO;
	}

	@Override
	public int hashCode() {
		// Folds each field in as result = result * 59 + fieldHash, using 43 for a null field; int
		// arithmetic wraps silently on overflow. For example, with AcctNo null the first step
		// gives 1 * 59 + 43 = 102.
		int PRIME = 59;
		int result = 1;

		final Object $AcctNo = this.getAcctNo();
		result = result * PRIME + ($AcctNo == null ? 43 : $AcctNo.hashCode());

		final Object $CcyCode = this.getCcyCode();
		result = result * PRIME + ($CcyCode == null ? 43 : $CcyCode.hashCode());

		final Object $EndFlag = this.getEndFlag();
		result = result * PRIME + ($EndFlag == null ? 43 : $EndFlag.hashCode());

		final Object $Reserve = this.getReserve();
		result = result * PRIME + ($Reserve == null ? 43 : $Reserve.hashCode());

		final Object $PageNo = this.getPageNo();
		result = result * PRIME + ($PageNo == null ? 43 : $PageNo.hashCode());

		final Object $PageRecCount = this.getPageRecCount();
		result = result * PRIME + ($PageRecCount == null ? 43 : $PageRecCount.hashCode());

        final Object $fscSmartAccountTransactionDetailBOList = this.getFscSmartAccountTransactionDetailBOList();
        // The list's hash mixes every element's hash in order, so it takes time linear in the list
        // size and changes whenever any record changes.
        result = result * PRIME + ($fscSmartAccountTransactionDetailBOList == null ? 43 : $fscSmartAccountTransactionDetailBOList.hashCode());

		final Object $sysTenantId = this.getSysTenantId();
		result = result * PRIME + ($sysTenantId == null ? 43 : $sysTenantId.hashCode());

		final Object $sysTenantName = this.getSysTenantName();
		result = result * PRIME + ($sysTenantName == null ? 43 : $sysTenantName.hashCode());
		return result;
	}

	@Override
	public String toString() {
		// Concatenation calls the list's toString, which prints each detail record in turn, and
		// null fields print as "null".
		return "FscBToBPingAnBankQuerySmartAccountTransactionDetailRspBO(AcctNo=" + this.getAcctNo() + ", CcyCode=" + this.getCcyCode() + ", EndFlag=" + this.getEndFlag() + ", Reserve=" + this.getReserve() + ", PageNo=" + this.getPageNo() + ", PageRecCount=" + this.getPageRecCount() + ", fscSmartAccountTransactionDetailBOList=" + this.getFscSmartAccountTransactionDetailBOList() + ", sysTenantId=" + this.getSysTenantId() + ", sysTenantName=" + this.getSysTenantName() + ")";
	}
}
