/*
 * Carries one bank receipt attachment record in a single mutable bean, alongside lookup filters:
 * lists of receipt and check ids, start/end bounds for sync, create and trade dates, a sort field
 * and tenant details. The getters and setters only read and write the fields, with no validation,
 * defaulting or copying. equals, hashCode and toString walk every instance field in the same
 * declaration order, so filter fields count toward identity just as record fields do. Nothing here
 * checks that a start bound precedes its end bound or that any field is non-null.
 */
package com.zenronix.fsc.po;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * 银行回单附件 PO
 */
public class FscBankReceiptFilePO implements Serializable {

	/**
	 * Fixed stream version id for Java serialization; changing it makes previously serialized
	 * instances fail to deserialize with InvalidClassException, while leaving it fixed lets
	 * compatible field additions still read old data.
	 */
	private static final long serialVersionUID = 7406507541539233819L;
	/**
	 * Single receipt id, distinct from the bankReceiptIds list below; both are stored
	 * independently and both take part in equals and hashCode, so setting one never clears or
	 * fills the other.
	 */
	private Long bankReceiptId;
	/**
	 * 银行回单ID
	 */
	private List<Long> bankReceiptIds;

	/**
	 * 文件名称
	 */
	private String fileName;

	/**
	 * 附件类型
	 */
	private Integer attachmentType;

	/**
	 * 附件名称
	 */
	private String attachmentName;

	/**
	 * 附件URL
	 */
	private String attachmentUrl;

	/**
	 * 同步状态
	 */
	private Integer syncStatus;

	/**
	 * 同步时间
	 */
	private Date syncTime;
	/**
	 * 同步时间起始
	 */
	private Date syncTimeStart;
	/**
	 * 同步时间截止
	 */
	private Date syncTimeEnd;

	/**
	 * 创建时间
	 */
	private Date createTime;
	/**
	 * 创建时间起始
	 */
	private Date createTimeStart;
	/**
	 * 创建时间截止
	 */
	private Date createTimeEnd;

	/**
	 * 文件路径
	 */
	private String filePath;

	/**
	 * 银行对账表ID
	 */
	private Long bankCheckId;

	/**
	 * 账号类型
	 */
	private String accountNoType;

	/**
	 * 随机密码
	 */
	private String randomPwd;

	/**
	 * 银行对账表ID
	 */
	private List<Long> bankCheckIdS;

	/**
	 * 排序字段
	 */
	private String orderBy;

	/**
	 * 收款方ID
	 */
	private Long payeeId;

	/**
	 * 交易金额
	 */
	private BigDecimal tradeAmt;

	/**
	 * 交易日期
	 */
	private String tradeDate;
	
	/**
	 * 交易时间
	 */
	private String tradeTime;

	/**
	 * 收款方子账号
	 */
	private String payeeSubAccountNo;

	/**
	 * 交易日期起始
	 */
	private String tradeDateStart;
	
	/**
	 * 交易日期结束
	 */
	private String tradeDateEnd;

	/**
	 * 公司ID
	 */
	private Long sysTenantId;

	/**
	 * 公司名称
	 */
	private String sysTenantName;

	public Long getBankReceiptId() {
		return this.bankReceiptId;
	}

	/**
	 * Returns the stored list itself, not a copy, so adding or removing elements through it
	 * changes this object's equals and hashCode results; an instance already placed in a HashSet
	 * or as a HashMap key would then sit in the wrong bucket.
	 */
	public List<Long> getBankReceiptIds() {
		return this.bankReceiptIds;
	}

	public String getFileName() {
		return this.fileName;
	}

	public Integer getAttachmentType() {
		return this.attachmentType;
	}

	public String getAttachmentName() {
		return this.attachmentName;
	}

	public String getAttachmentUrl() {
		return this.attachmentUrl;
	}

	public Integer getSyncStatus() {
		return this.syncStatus;
	}

	/**
	 * Returns the stored Date reference, so calling setTime on the result alters this object's
	 * state and its hash value in place.
	 */
	public Date getSyncTime() {
		return this.syncTime;
	}

	public Date getSyncTimeStart() {
		return this.syncTimeStart;
	}

	public Date getSyncTimeEnd() {
		return this.syncTimeEnd;
	}

	public Date getCreateTime() {
		return this.createTime;
	}

	public Date getCreateTimeStart() {
		return this.createTimeStart;
	}

	public Date getCreateTimeEnd() {
		return this.createTimeEnd;
	}

	public String getFilePath() {
		return this.filePath;
	}

	public Long getBankCheckId() {
		return this.bankCheckId;
	}

	public String getAccountNoType() {
		return this.accountNoType;
	}

	/**
	 * Plain accessor; the value is held as given, with no transformation in this class.
	 */
	public String getRandomPwd() {
		return this.randomPwd;
	}

	public List<Long> getBankCheckIdS() {
		return this.bankCheckIdS;
	}

	/**
	 * The sort field is kept as a raw string and is not checked against any set of column names
	 * here.
	 */
	public String getOrderBy() {
		return this.orderBy;
	}

	public Long getPayeeId() {
		return this.payeeId;
	}

	/**
	 * Because equality is delegated to BigDecimal.equals, amounts with different scales such as
	 * 1.0 and 1.00 make two otherwise identical objects unequal and hash differently.
	 */
	public BigDecimal getTradeAmt() {
		return this.tradeAmt;
	}

	/**
	 * Trade date and time are plain strings, so no format is enforced; the same day written in two
	 * different formats compares unequal in equals.
	 */
	public String getTradeDate() {
		return this.tradeDate;
	}

	public String getTradeTime() {
		return this.tradeTime;
	}

	public String getPayeeSubAccountNo() {
		return this.payeeSubAccountNo;
	}

	/**
	 * The start and end trade-date bounds are independent strings; nothing here orders them or
	 * requires both to be set together.
	 */
	public String getTradeDateStart() {
		return this.tradeDateStart;
	}

	public String getTradeDateEnd() {
		return this.tradeDateEnd;
	}

	public Long getSysTenantId() {
		return this.sysTenantId;
	}

	public String getSysTenantName() {
		return this.sysTenantName;
	}

	public void setBankReceiptId(final Long bankReceiptId) {
		this.bankReceiptId = bankReceiptId;
	}

	/**
	 * Stores the caller's list reference directly, so later changes the caller makes to that list
	 * are visible through this object.
	 */
	public void setBankReceiptIds(final List<Long> bankReceiptIds) {
		this.bankReceiptIds = bankReceiptIds;
	}

	public void setFileName(final String fileName) {
		this.fileName = fileName;
	}

	public void setAttachmentType(final Integer attachmentType) {
		this.attachmentType = attachmentType;
	}

	public void setAttachmentName(final String attachmentName) {
		this.attachmentName = attachmentName;
	}

	public void setAttachmentUrl(final String attachmentUrl) {
		this.attachmentUrl = attachmentUrl;
	}

	public void setSyncStatus(final Integer syncStatus) {
		this.syncStatus = syncStatus;
	}

	/**
	 * Keeps the caller's Date reference rather than a copy; mutating the passed Date afterwards
	 * changes this object too.
	 */
	public void setSyncTime(final Date syncTime) {
		this.syncTime = syncTime;
	}

	public void setSyncTimeStart(final Date syncTimeStart) {
		this.syncTimeStart = syncTimeStart;
	}

	public void setSyncTimeEnd(final Date syncTimeEnd) {
		this.syncTimeEnd = syncTimeEnd;
	}

	public void setCreateTime(final Date createTime) {
		this.createTime = createTime;
	}

	public void setCreateTimeStart(final Date createTimeStart) {
		this.createTimeStart = createTimeStart;
	}

	public void setCreateTimeEnd(final Date createTimeEnd) {
		this.createTimeEnd = createTimeEnd;
	}

	public void setFilePath(final String filePath) {
		this.filePath = filePath;
	}

	public void setBankCheckId(final Long bankCheckId) {
		this.bankCheckId = bankCheckId;
	}

	public void setAccountNoType(final String accountNoType) {
		this.accountNoType = accountNoType;
	}

	public void setRandomPwd(final String randomPwd) {
		this.randomPwd = randomPwd;
	}

	/**
	 * Stores the caller's list reference as is; this list is separate from the single bankCheckId
	 * field and is compared on its own in equals.
	 */
	public void setBankCheckIdS(final List<Long> bankCheckIdS) {
		this.bankCheckIdS = bankCheckIdS;
	}

	public void setOrderBy(final String orderBy) {
		this.orderBy = orderBy;
	}

	public void setPayeeId(final Long payeeId) {
		this.payeeId = payeeId;
	}

	/**
	 * Stores the amount exactly as passed, including its scale, which then affects equality and
	 * hashing.
	 */
	public void setTradeAmt(final BigDecimal tradeAmt) {
		this.tradeAmt = tradeAmt;
	}

	public void setTradeDate(final String tradeDate) {
		this.tradeDate = tradeDate;
	}

	public void setTradeTime(final String tradeTime) {
		this.tradeTime = tradeTime;
	}

	public void setPayeeSubAccountNo(final String payeeSubAccountNo) {
		this.payeeSubAccountNo = payeeSubAccountNo;
	}

	public void setTradeDateStart(final String tradeDateStart) {
		this.tradeDateStart = tradeDateStart;
	}

	public void setTradeDateEnd(final String tradeDateEnd) {
		this.tradeDateEnd = tradeDateEnd;
	}

	public void setSysTenantId(final Long sysTenantId) {
		this.sysTenantId = sysTenantId;
	}

	public void setSysTenantName(final String sysTenantName) {
		this.sysTenantName = sysTenantName;
	}

	/**
	 * Compares in a fixed sequence: identity shortcut, type check, the canEqual handshake, then
	 * each field null-safely in declaration order, returning false at the first mismatch.
	 */
	public boolean equals(final Object o) {
		if (o == this){
			return true;
		}
		// instanceof also rejects null, so equals(null) returns false here without reaching any
		// field access.
		if (!(o instanceof FscBankReceiptFilePO)){
			return false;
		}
		final FscBankReceiptFilePO other = (FscBankReceiptFilePO) o;
		// Asking the other object whether it accepts this one keeps equals symmetric when a
		// subclass overrides canEqual to demand its own type: such a subclass instance and a base
		// instance would then reject each other in both directions.
		if (!other.canEqual((Object) this)){
			return false;
		}
		final Object thisBankReceiptId = this.getBankReceiptId();
		final Object otherBankReceiptId = other.getBankReceiptId();
		// Null-safe rule used for every field: both null counts as equal, exactly one null as
		// unequal, and otherwise the field's own equals decides.
		if (thisBankReceiptId == null ? otherBankReceiptId != null
				: !thisBankReceiptId.equals(otherBankReceiptId)){
			return false;
		}
		final Object thisBankReceiptIds = this.getBankReceiptIds();
		final Object otherBankReceiptIds = other.getBankReceiptIds();
		// List equality compares elements pairwise in order, so ids [1, 2] and [2, 1] make the
		// objects unequal, while two different List implementations holding the same elements in
		// the same order compare equal.
		if (thisBankReceiptIds == null ? otherBankReceiptIds != null
				: !thisBankReceiptIds.equals(otherBankReceiptIds)){
			return false;
		}
		final Object thisFileName = this.getFileName();
		final Object otherFileName = other.getFileName();
		if (thisFileName == null ? otherFileName != null : !thisFileName.equals(otherFileName)){
			return false;
		}
		final Object thisAttachmentType = this.getAttachmentType();
		final Object otherAttachmentType = other.getAttachmentType();
		if (thisAttachmentType == null ? otherAttachmentType != null
				: !thisAttachmentType.equals(otherAttachmentType)){
			return false;
		}
		final Object thisAttachmentName = this.getAttachmentName();
		final Object otherAttachmentName = other.getAttachmentName();
		if (thisAttachmentName == null ? otherAttachmentName != null
				: !thisAttachmentName.equals(otherAttachmentName)){
			return false;
		}
		final Object thisAttachmentUrl = this.getAttachmentUrl();
		final Object otherAttachmentUrl = other.getAttachmentUrl();
		if (thisAttachmentUrl == null ? otherAttachmentUrl != null
				: !thisAttachmentUrl.equals(otherAttachmentUrl)){
			return false;
		}
		final Object thisSyncStatus = this.getSyncStatus();
		final Object otherSyncStatus = other.getSyncStatus();
		if (thisSyncStatus == null ? otherSyncStatus != null
				: !thisSyncStatus.equals(otherSyncStatus)){
			return false;
		}
		final Object thisSyncTime = this.getSyncTime();
		final Object otherSyncTime = other.getSyncTime();
		// Date.equals compares the millisecond value from getTime, so two Date instances for the
		// same instant match.
		if (thisSyncTime == null ? otherSyncTime != null : !thisSyncTime.equals(otherSyncTime)){
			return false;
		}
		final Object thisSyncTimeStart = this.getSyncTimeStart();
		final Object otherSyncTimeStart = other.getSyncTimeStart();
		if (thisSyncTimeStart == null ? otherSyncTimeStart != null
				: !thisSyncTimeStart.equals(otherSyncTimeStart)){
			return false;
		}
		final Object thisSyncTimeEnd = this.getSyncTimeEnd();
		final Object otherSyncTimeEnd = other.getSyncTimeEnd();
		if (thisSyncTimeEnd == null ? otherSyncTimeEnd != null
				: !thisSyncTimeEnd.equals(otherSyncTimeEnd)){
			return false;
		}
		final Object thisCreateTime = this.getCreateTime();
		final Object otherCreateTime = other.getCreateTime();
		if (thisCreateTime == null ? otherCreateTime != null
				: !thisCreateTime.equals(otherCreateTime)){
			return false;
		}
		final Object thisCreateTimeStart = this.getCreateTimeStart();
		final Object otherCreateTimeStart = other.getCreateTimeStart();
		if (thisCreateTimeStart == null ? otherCreateTimeStart != null
				: !thisCreateTimeStart.equals(otherCreateTimeStart)){
			return false;
		}
		final Object thisCreateTimeEnd = this.getCreateTimeEnd();
		final Object otherCreateTimeEnd = other.getCreateTimeEnd();
		if (thisCreateTimeEnd == null ? otherCreateTimeEnd != null
				: !thisCreateTimeEnd.equals(otherCreateTimeEnd)){
			return false;
		}
		final Object thisFilePath = this.getFilePath();
		final Object otherFilePath = other.getFilePath();
		if (thisFilePath == null ? otherFilePath != null : !thisFilePath.equals(otherFilePath)){
			return false;
		}
		final Object thisBankCheckId = this.getBankCheckId();
		final Object otherBankCheckId = other.getBankCheckId();
		if (thisBankCheckId == null ? otherBankCheckId != null
				: !thisBankCheckId.equals(otherBankCheckId)){
			return false;
		}
		final Object thisAccountNoType = this.getAccountNoType();
		final Object otherAccountNoType = other.getAccountNoType();
		if (thisAccountNoType == null ? otherAccountNoType != null
				: !thisAccountNoType.equals(otherAccountNoType)){
			return false;
		}
		final Object thisRandomPwd = this.getRandomPwd();
		final Object otherRandomPwd = other.getRandomPwd();
		if (thisRandomPwd == null ? otherRandomPwd != null
				: !thisRandomPwd.equals(otherRandomPwd)){
			return false;
		}
		final Object thisBankCheckIdS = this.getBankCheckIdS();
		final Object otherBankCheckIdS = other.getBankCheckIdS();
		if (thisBankCheckIdS == null ? otherBankCheckIdS != null
				: !thisBankCheckIdS.equals(otherBankCheckIdS)){
			return false;
		}
		final Object thisOrderBy = this.getOrderBy();
		final Object otherOrderBy = other.getOrderBy();
		if (thisOrderBy == null ? otherOrderBy != null : !thisOrderBy.equals(otherOrderBy)){
			return false;
		}
		final Object thisPayeeId = this.getPayeeId();
		final Object otherPayeeId = other.getPayeeId();
		if (thisPayeeId == null ? otherPayeeId != null : !thisPayeeId.equals(otherPayeeId)){
			return false;
		}
		final Object thisTradeAmt = this.getTradeAmt();
		final Object otherTradeAmt = other.getTradeAmt();
		// A receipt with amount 5.0 and another with 5.00 stop here as unequal, since
		// BigDecimal.equals also checks scale.
		if (thisTradeAmt == null ? otherTradeAmt != null : !thisTradeAmt.equals(otherTradeAmt)){
			return false;
		}
		final Object thisTradeDate = this.getTradeDate();
		final Object otherTradeDate = other.getTradeDate();
		// String comparison is exact and case-sensitive, with no trimming, so stray whitespace
		// makes otherwise matching values unequal.
		if (thisTradeDate == null ? otherTradeDate != null
				: !thisTradeDate.equals(otherTradeDate)){
			return false;
		}
		final Object thisTradeTime = this.getTradeTime();
		final Object otherTradeTime = other.getTradeTime();
		if (thisTradeTime == null ? otherTradeTime != null : !thisTradeTime.equals(otherTradeTime)){
			return false;
		}
		final Object thisPayeeSubAccountNo = this.getPayeeSubAccountNo();
		final Object otherPayeeSubAccountNo = other.getPayeeSubAccountNo();
		if (thisPayeeSubAccountNo == null ? otherPayeeSubAccountNo != null
				: !thisPayeeSubAccountNo.equals(otherPayeeSubAccountNo)){
			return false;
		}
		final Object thisTradeDateStart = this.getTradeDateStart();
		final Object otherTradeDateStart = other.getTradeDateStart();
		if (thisTradeDateStart == null ? otherTradeDateStart != null
				: !thisTradeDateStart.equals(otherTradeDateStart)){
			return false;
		}
		final Object thisTradeDateEnd = this.getTradeDateEnd();
		final Object otherTradeDateEnd = other.getTradeDateEnd();
		if (thisTradeDateEnd == null ? otherTradeDateEnd != null
				: !thisTradeDateEnd.equals(otherTradeDateEnd)){
			return false;
		}
		final Object thisSysTenantId = this.getSysTenantId();
		final Object otherSysTenantId = other.getSysTenantId();
		if (thisSysTenantId == null ? otherSysTenantId != null
				: !thisSysTenantId.equals(otherSysTenantId)){
			return false;
		}
		final Object thisSysTenantName = this.getSysTenantName();
		final Object otherSysTenantName = other.getSysTenantName();
		if (thisSysTenantName == null ? otherSysTenantName != null
				: !thisSysTenantName.equals(otherSysTenantName)){
			return false;
		}
		// Reached only when all 28 fields matched; adding a field requires a matching check here
		// and in hashCode to keep the two consistent.
		return true;
	}

	/**
	 * Hook used by equals; returns true for this class and any subclass instance unless the
	 * subclass overrides it.
	 */
	protected boolean canEqual(final Object other) {
		return other instanceof FscBankReceiptFilePO;
	}

	/**
	 * Folds each field into an int with the running formula result * 59 + fieldHash, using 43 for
	 * a null field, in the same field order as equals so that equal objects always hash equal.
	 */
	public int hashCode() {
		// Multiplying by a prime before each addition makes the result depend on field order;
		// swapping the values of two String fields usually changes the hash.
		final int PRIME = 59;
		int result = 1;
		final Object $bankReceiptId = this.getBankReceiptId();
		// Example: bankReceiptId = 7L gives Long.hashCode 7, so result becomes 1 * 59 + 7 = 66;
		// with it null the step gives 1 * 59 + 43 = 102.
		result = result * PRIME + ($bankReceiptId == null ? 43 : $bankReceiptId.hashCode());
		final Object $bankReceiptIds = this.getBankReceiptIds();
		// Multiplication overflow wraps silently in int arithmetic, so large negative results are
		// normal and still consistent between equal objects.
		result = result * PRIME + ($bankReceiptIds == null ? 43 : $bankReceiptIds.hashCode());
		final Object $fileName = this.getFileName();
		result = result * PRIME + ($fileName == null ? 43 : $fileName.hashCode());
		final Object $attachmentType = this.getAttachmentType();
		result = result * PRIME + ($attachmentType == null ? 43 : $attachmentType.hashCode());
		final Object $attachmentName = this.getAttachmentName();
		result = result * PRIME + ($attachmentName == null ? 43 : $attachmentName.hashCode());
		final Object $attachmentUrl = this.getAttachmentUrl();
		result = result * PRIME + ($attachmentUrl == null ? 43 : $attachmentUrl.hashCode());
		final Object $syncStatus = this.getSyncStatus();
		result = result * PRIME + ($syncStatus == null ? 43 : $syncStatus.hashCode());
		final Object $syncTime = this.getSyncTime();
		// Date.hashCode is derived from its millisecond value, matching the way equals compares
		// dates.
		result = result * PRIME + ($syncTime == null ? 43 : $syncTime.hashCode());
		final Object $syncTimeStart = this.getSyncTimeStart();
		result = result * PRIME + ($syncTimeStart == null ? 43 : $syncTimeStart.hashCode());
		final Object $syncTimeEnd = this.getSyncTimeEnd();
		result = result * PRIME + ($syncTimeEnd == null ? 43 : $syncTimeEnd.hashCode());
		final Object $createTime = this.getCreateTime();
		result = result * PRIME + ($createTime == null ? 43 : $createTime.hashCode());
		final Object $createTimeStart = this.getCreateTimeStart();
		result = result * PRIME + ($createTimeStart == null ? 43 : $createTimeStart.hashCode());
		final Object $createTimeEnd = this.getCreateTimeEnd();
		result = result * PRIME + ($createTimeEnd == null ? 43 : $createTimeEnd.hashCode());
		final Object $filePath = this.getFilePath();
		result = result * PRIME + ($filePath == null ? 43 : $filePath.hashCode());
		final Object $bankCheckId = this.getBankCheckId();
		result = result * PRIME + ($bankCheckId == null ? 43 : $bankCheckId.hashCode());
		final Object $accountNoType = this.getAccountNoType();
		result = result * PRIME + ($accountNoType == null ? 43 : $accountNoType.hashCode());
		final Object $randomPwd = this.getRandomPwd();
		result = result * PRIME + ($randomPwd == null ? 43 : $randomPwd.hashCode());
		final Object $bankCheckIdS = this.getBankCheckIdS();
		result = result * PRIME + ($bankCheckIdS == null ? 43 : $bankCheckIdS.hashCode());
		final Object $orderBy = this.getOrderBy();
		result = result * PRIME + ($orderBy == null ? 43 : $orderBy.hashCode());
		final Object $payeeId = this.getPayeeId();
		result = result * PRIME + ($payeeId == null ? 43 : $payeeId.hashCode());
		final Object $tradeAmt = this.getTradeAmt();
		// BigDecimal.hashCode includes scale, keeping this step consistent with the
		// scale-sensitive comparison in equals.
		result = result * PRIME + ($tradeAmt == null ? 43 : $tradeAmt.hashCode());
		final Object $tradeDate = this.getTradeDate();
		result = result * PRIME + ($tradeDate == null ? 43 : $tradeDate.hashCode());
		final Object $tradeTime = this.getTradeTime();
		result = result * PRIME + ($tradeTime == null ? 43 : $tradeTime.hashCode());
		final Object $payeeSubAccountNo = this.getPayeeSubAccountNo();
		result = result * PRIME + ($payeeSubAccountNo == null ? 43 : $payeeSubAccountNo.hashCode());
		final Object $tradeDateStart = this.getTradeDateStart();
		result = result * PRIME + ($tradeDateStart == null ? 43 : $tradeDateStart.hashCode());
		final Object $tradeDateEnd = this.getTradeDateEnd();
		result = result * PRIME + ($tradeDateEnd == null ? 43 : $tradeDateEnd.hashCode());
		final Object $sysTenantId = this.getSysTenantId();
		result = result * PRIME + ($sysTenantId == null ? 43 : $sysTenantId.hashCode());
		final Object $sysTenantName = this.getSysTenantName();
		result = result * PRIME + ($sysTenantName == null ? 43 : $sysTenantName.hashCode());
		// Recomputed on every call rather than cached, so it always reflects the current field
		// values, including any mutation done through returned lists or dates.
		return result;
	}

	/**
	 * Lists every field through its getter in declaration order; null fields print as null, lists
	 * use their own toString, and Date values use Date.toString in the default time zone.
	 */
	public String toString() {
		return "FscBankReceiptFilePO(bankReceiptId=" + this.getBankReceiptId() + ", bankReceiptIds="
				+ this.getBankReceiptIds() + ", fileName=" + this.getFileName()
				+ ", attachmentType=" + this.getAttachmentType() + ", attachmentName="
				+ this.getAttachmentName() + ", attachmentUrl=" + this.getAttachmentUrl()
				+ ", syncStatus=" + this.getSyncStatus() + ", syncTime=" + this.getSyncTime()
				+ ", syncTimeStart=" + this.getSyncTimeStart() + ", syncTimeEnd="
				+ this.getSyncTimeEnd() + ", createTime=" + this.getCreateTime()
				+ ", createTimeStart=" + this.getCreateTimeStart() + ", createTimeEnd="
				+ this.getCreateTimeEnd() + ", filePath=" + this.getFilePath() + ", bankCheckId="
				+ this.getBankCheckId() + ", accountNoType=" + this.getAccountNoType()
				+ ", randomPwd=" + this.getRandomPwd() + ", bankCheckIdS=" + this.getBankCheckIdS()
				+ ", orderBy=" + this.getOrderBy() + ", payeeId=" + this.getPayeeId() + ", tradeAmt="
				+ this.getTradeAmt() + ", tradeDate=" + this.getTradeDate() + ", tradeTime="
				+ this.getTradeTime() + ", payeeSubAccountNo=" + this.getPayeeSubAccountNo()
				+ ", tradeDateStart=" + this.getTradeDateStart() + ", tradeDateEnd="
				+ this.getTradeDateEnd() + ", sysTenantId=" + this.getSysTenantId()
				+ ", sysTenantName=" + this.getSysTenantName() + ")";
	}
}
