/*
 * Carries forty-two mutable, nullable values through plain getters and setters, plus value-based
 * equality, hashing and a string form built from every one of them. Nothing here validates,
 * converts or links fields: each setter stores its argument exactly as given, and each getter
 * hands back that same reference. equals, hashCode and toString all read the fields through the
 * getters in the same declared order, so a subclass that overrides a getter changes all three at
 * once. Because hashCode covers every mutable field, including the list and the Date objects held
 * by reference, an instance must not be changed while it sits as a key in a hash-based collection.
 */
package com.zenronix.fsc.po;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * Serializable means every value held at write time must itself be serializable; String, Long and
 * Date are, while processIds depends on which List implementation the caller passed in, and a list
 * that isn't serializable makes writing the object throw NotSerializableException.
 */
public class FscExtUtdProcessPO implements Serializable {

  /**
   * With this value kept fixed, a stream written before a field was added can still be read, and
   * the added field comes back null; changing the number makes such older streams fail with
   * InvalidClassException.
   */
  private static final long serialVersionUID = -8591739378498365943L;

  private Long processId;// 记录ID
  /**
   * Independent of processId: setting one never touches the other, and both take part in equals
   * and hashCode separately.
   */
  private List<Long> processIds;// 记录ID集合
  private String processName;// 流程标题
  private String processDesc;// 流程描述
  private String dataType;// 关联类型
  private String dataCode;// 关联Id
  private Long supplierId;// 供应商id
  private String supplierName;// 供应商名称
  private Long purchaserId;// 采购商
  private String purchaserName;// 采购商
  private Long proOrgId;// 商品所属机构id
  private String proOrgName;// 商品所属机构名称
  /**
   * The Long and String forms are kept as two separate fields, and this class does nothing to keep
   * them consistent with each other.
   */
  private Long onlyMarkId;// 流程唯一标识
  private String onlyMark;// 流程唯一标识
  private String onlyMarkDesc;// 流程唯一标识描述
  private String desktopViewUrlReadonly;// 只读查看地址
  private String mobileViewUrlReadonly;// 手机只读查看地址
  /**
   * Stored as free text rather than a boolean, so any string, an empty one or null is accepted and
   * nothing here interprets it.
   */
  private String mobileServiceSupported;// 是否支持手机处理
  private String startUserId;// 起草人id
  private String startUserName;// 起草人name
  private Date processCreateTime;// 流程发起时间
  /**
   * The Start and End values are plain fields: nothing checks that Start is not after End or that
   * they bracket processCreateTime, and all three are compared on their own in equals.
   */
  private Date processCreateTimeStart;// 流程发起时间
  private Date processCreateTimeEnd;// 流程发起时间
  private String processStatus;// 流程状态
  private String syncState;// 同步状态
  private String syncFlag;// 同步标识
  private Date syncTime;// 同步时间
  /**
   * As with the process time fields, the sync time, its Start and its End are set and compared
   * independently, with no ordering rule.
   */
  private Date syncTimeStart;// 同步时间
  private Date syncTimeEnd;// 同步时间
  private String createOperId;// 创建人ID
  private String createOperName;// 创建人
  private Date createTime;// 创建时间
  /**
   * createTimeStart and createTimeEnd carry no link to createTime or to each other inside this
   * class.
   */
  private Date createTimeStart;// 创建时间
  private Date createTimeEnd;// 创建时间
  private String updateOperId;// 更新人ID
  private String updateOperName;// 更新人
  private Date updateTime;// 更新时间
  /**
   * Same pattern for the update time trio: three unrelated Date references as far as this class is
   * concerned.
   */
  private Date updateTimeStart;// 更新时间
  private Date updateTimeEnd;// 更新时间
  /**
   * free1 and free2 accept any string; they are still part of equality, so two objects differing
   * only here are not equal.
   */
  private String free1;// 预留字段1
  private String free2;// 预留字段2
  /**
   * Held as an arbitrary string with no check of its content; it also counts in equals, so two
   * otherwise identical objects with different orderBy values compare unequal.
   */
  private String orderBy;// 排序

  /**
   * Every getter returns the field directly, with no default: a field never set reads as null.
   */
  public Long getProcessId() {
    return processId;
  }

  /**
   * Returns the very list held by this object, so adding to or removing from it through the
   * returned reference changes this object's equality and hash code.
   */
  public List<Long> getProcessIds() {
    return processIds;
  }

  public String getProcessName() {
    return processName;
  }

  public String getProcessDesc() {
    return processDesc;
  }

  public String getDataType() {
    return dataType;
  }

  public String getDataCode() {
    return dataCode;
  }

  public Long getSupplierId() {
    return supplierId;
  }

  public String getSupplierName() {
    return supplierName;
  }

  public Long getPurchaserId() {
    return purchaserId;
  }

  public String getPurchaserName() {
    return purchaserName;
  }

  public Long getProOrgId() {
    return proOrgId;
  }

  public String getProOrgName() {
    return proOrgName;
  }

  public Long getOnlyMarkId() {
    return onlyMarkId;
  }

  public String getOnlyMark() {
    return onlyMark;
  }

  public String getOnlyMarkDesc() {
    return onlyMarkDesc;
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

  public String getStartUserId() {
    return startUserId;
  }

  public String getStartUserName() {
    return startUserName;
  }

  /**
   * The returned Date is the held instance; calling setTime on it alters this object's state and
   * therefore its hash code.
   */
  public Date getProcessCreateTime() {
    return processCreateTime;
  }

  public Date getProcessCreateTimeStart() {
    return processCreateTimeStart;
  }

  public Date getProcessCreateTimeEnd() {
    return processCreateTimeEnd;
  }

  public String getProcessStatus() {
    return processStatus;
  }

  public String getSyncState() {
    return syncState;
  }

  public String getSyncFlag() {
    return syncFlag;
  }

  public Date getSyncTime() {
    return syncTime;
  }

  public Date getSyncTimeStart() {
    return syncTimeStart;
  }

  public Date getSyncTimeEnd() {
    return syncTimeEnd;
  }

  public String getCreateOperId() {
    return createOperId;
  }

  public String getCreateOperName() {
    return createOperName;
  }

  public Date getCreateTime() {
    return createTime;
  }

  public Date getCreateTimeStart() {
    return createTimeStart;
  }

  public Date getCreateTimeEnd() {
    return createTimeEnd;
  }

  public String getUpdateOperId() {
    return updateOperId;
  }

  public String getUpdateOperName() {
    return updateOperName;
  }

  public Date getUpdateTime() {
    return updateTime;
  }

  public Date getUpdateTimeStart() {
    return updateTimeStart;
  }

  public Date getUpdateTimeEnd() {
    return updateTimeEnd;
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
   * Setters accept null and any value, perform no checks, and the last call wins.
   */
  public void setProcessId(Long processId) {
    this.processId = processId;
  }

  /**
   * Keeps the caller's list reference rather than copying it, so later changes the caller makes to
   * that list show up here; note that null and an empty list are treated as different values by
   * equals.
   */
  public void setProcessIds(List<Long> processIds) {
    this.processIds = processIds;
  }

  public void setProcessName(String processName) {
    this.processName = processName;
  }

  public void setProcessDesc(String processDesc) {
    this.processDesc = processDesc;
  }

  public void setDataType(String dataType) {
    this.dataType = dataType;
  }

  public void setDataCode(String dataCode) {
    this.dataCode = dataCode;
  }

  public void setSupplierId(Long supplierId) {
    this.supplierId = supplierId;
  }

  public void setSupplierName(String supplierName) {
    this.supplierName = supplierName;
  }

  public void setPurchaserId(Long purchaserId) {
    this.purchaserId = purchaserId;
  }

  public void setPurchaserName(String purchaserName) {
    this.purchaserName = purchaserName;
  }

  public void setProOrgId(Long proOrgId) {
    this.proOrgId = proOrgId;
  }

  public void setProOrgName(String proOrgName) {
    this.proOrgName = proOrgName;
  }

  public void setOnlyMarkId(Long onlyMarkId) {
    this.onlyMarkId = onlyMarkId;
  }

  public void setOnlyMark(String onlyMark) {
    this.onlyMark = onlyMark;
  }

  public void setOnlyMarkDesc(String onlyMarkDesc) {
    this.onlyMarkDesc = onlyMarkDesc;
  }

  public void setDesktopViewUrlReadonly(String desktopViewUrlReadonly) {
    this.desktopViewUrlReadonly = desktopViewUrlReadonly;
  }

  public void setMobileViewUrlReadonly(String mobileViewUrlReadonly) {
    this.mobileViewUrlReadonly = mobileViewUrlReadonly;
  }

  public void setMobileServiceSupported(String mobileServiceSupported) {
    this.mobileServiceSupported = mobileServiceSupported;
  }

  public void setStartUserId(String startUserId) {
    this.startUserId = startUserId;
  }

  public void setStartUserName(String startUserName) {
    this.startUserName = startUserName;
  }

  /**
   * Stores the Date reference itself, so the caller and this object share one mutable instance.
   */
  public void setProcessCreateTime(Date processCreateTime) {
    this.processCreateTime = processCreateTime;
  }

  /**
   * No check against processCreateTimeEnd happens here or in the matching setter, so a Start after
   * End is stored as given.
   */
  public void setProcessCreateTimeStart(Date processCreateTimeStart) {
    this.processCreateTimeStart = processCreateTimeStart;
  }

  public void setProcessCreateTimeEnd(Date processCreateTimeEnd) {
    this.processCreateTimeEnd = processCreateTimeEnd;
  }

  public void setProcessStatus(String processStatus) {
    this.processStatus = processStatus;
  }

  public void setSyncState(String syncState) {
    this.syncState = syncState;
  }

  public void setSyncFlag(String syncFlag) {
    this.syncFlag = syncFlag;
  }

  public void setSyncTime(Date syncTime) {
    this.syncTime = syncTime;
  }

  public void setSyncTimeStart(Date syncTimeStart) {
    this.syncTimeStart = syncTimeStart;
  }

  public void setSyncTimeEnd(Date syncTimeEnd) {
    this.syncTimeEnd = syncTimeEnd;
  }

  public void setCreateOperId(String createOperId) {
    this.createOperId = createOperId;
  }

  public void setCreateOperName(String createOperName) {
    this.createOperName = createOperName;
  }

  public void setCreateTime(Date createTime) {
    this.createTime = createTime;
  }

  public void setCreateTimeStart(Date createTimeStart) {
    this.createTimeStart = createTimeStart;
  }

  public void setCreateTimeEnd(Date createTimeEnd) {
    this.createTimeEnd = createTimeEnd;
  }

  public void setUpdateOperId(String updateOperId) {
    this.updateOperId = updateOperId;
  }

  public void setUpdateOperName(String updateOperName) {
    this.updateOperName = updateOperName;
  }

  public void setUpdateTime(Date updateTime) {
    this.updateTime = updateTime;
  }

  public void setUpdateTimeStart(Date updateTimeStart) {
    this.updateTimeStart = updateTimeStart;
  }

  public void setUpdateTimeEnd(Date updateTimeEnd) {
    this.updateTimeEnd = updateTimeEnd;
  }

  public void setFree1(String free1) {
    this.free1 = free1;
  }

  public void setFree2(String free2) {
    this.free2 = free2;
  }

  /**
   * Any string is stored as given, including null or empty, with no check of its content.
   */
  public void setOrderBy(String orderBy) {
    this.orderBy = orderBy;
  }

  /**
   * Two objects are equal only when they pass the type checks and every one of the forty-two
   * fields matches; comparison stops at the first field that differs.
   */
  @Override
  public boolean equals(Object o) {
    // Identity short-circuit: an object always equals itself without reading any field.
    if (o == this)
      return true;
    // instanceof is false for null, so this step also makes equals(null) return false.
    if (!(o instanceof FscExtUtdProcessPO))
      return false;
    FscExtUtdProcessPO other = (FscExtUtdProcessPO) o;
    // Asking the other side's canEqual keeps equality symmetric with subclasses: a subclass
    // overriding canEqual to require its own type makes base and subclass instances unequal in
    // both directions, not just one.
    if (!other.canEqual(this))
      return false;
    // Each field uses the same null-safe rule: null matches only null, otherwise the values' own
    // equals decides; for example processId null vs 5 is unequal, and 5 vs 5 is equal even if they
    // are different Long objects.
    Object this$processId = this.getProcessId();
    Object other$processId = other.getProcessId();
    if (this$processId == null ? other$processId != null : !this$processId.equals(other$processId))
      return false;
    Object this$processIds = this.getProcessIds();
    Object other$processIds = other.getProcessIds();
    // List.equals requires the same size and equal elements in the same order, so [1, 2] and [2,
    // 1] differ, while an ArrayList and a LinkedList holding the same elements in order match.
    if (this$processIds == null ? other$processIds != null : !this$processIds.equals(other$processIds))
      return false;
    Object this$processName = this.getProcessName();
    Object other$processName = other.getProcessName();
    if (this$processName == null ? other$processName != null : !this$processName.equals(other$processName))
      return false;
    Object this$processDesc = this.getProcessDesc();
    Object other$processDesc = other.getProcessDesc();
    if (this$processDesc == null ? other$processDesc != null : !this$processDesc.equals(other$processDesc))
      return false;
    Object this$dataType = this.getDataType();
    Object other$dataType = other.getDataType();
    if (this$dataType == null ? other$dataType != null : !this$dataType.equals(other$dataType))
      return false;
    Object this$dataCode = this.getDataCode();
    Object other$dataCode = other.getDataCode();
    if (this$dataCode == null ? other$dataCode != null : !this$dataCode.equals(other$dataCode))
      return false;
    Object this$supplierId = this.getSupplierId();
    Object other$supplierId = other.getSupplierId();
    if (this$supplierId == null ? other$supplierId != null : !this$supplierId.equals(other$supplierId))
      return false;
    Object this$supplierName = this.getSupplierName();
    Object other$supplierName = other.getSupplierName();
    if (this$supplierName == null ? other$supplierName != null : !this$supplierName.equals(other$supplierName))
      return false;
    Object this$purchaserId = this.getPurchaserId();
    Object other$purchaserId = other.getPurchaserId();
    if (this$purchaserId == null ? other$purchaserId != null : !this$purchaserId.equals(other$purchaserId))
      return false;
    Object this$purchaserName = this.getPurchaserName();
    Object other$purchaserName = other.getPurchaserName();
    if (this$purchaserName == null ? other$purchaserName != null : !this$purchaserName.equals(other$purchaserName))
      return false;
    Object this$proOrgId = this.getProOrgId();
    Object other$proOrgId = other.getProOrgId();
    if (this$proOrgId == null ? other$proOrgId != null : !this$proOrgId.equals(other$proOrgId))
      return false;
    Object this$proOrgName = this.getProOrgName();
    Object other$proOrgName = other.getProOrgName();
    if (this$proOrgName == null ? other$proOrgName != null : !this$proOrgName.equals(other$proOrgName))
      return false;
    Object this$onlyMarkId = this.getOnlyMarkId();
    Object other$onlyMarkId = other.getOnlyMarkId();
    if (this$onlyMarkId == null ? other$onlyMarkId != null : !this$onlyMarkId.equals(other$onlyMarkId))
      return false;
    Object this$onlyMark = this.getOnlyMark();
    Object other$onlyMark = other.getOnlyMark();
    if (this$onlyMark == null ? other$onlyMark != null : !this$onlyMark.equals(other$onlyMark))
      return false;
    Object this$onlyMarkDesc = this.getOnlyMarkDesc();
    Object other$onlyMarkDesc = other.getOnlyMarkDesc();
    if (this$onlyMarkDesc == null ? other$onlyMarkDesc != null : !this$onlyMarkDesc.equals(other$onlyMarkDesc))
      return false;
    Object this$desktopViewUrlReadonly = this.getDesktopViewUrlReadonly();
    Object other$desktopViewUrlReadonly = other.getDesktopViewUrlReadonly();
    if (this$desktopViewUrlReadonly == null ? other$desktopViewUrlReadonly != null
        : !this$desktopViewUrlReadonly.equals(other$desktopViewUrlReadonly))
      return false;
    Object this$mobileViewUrlReadonly = this.getMobileViewUrlReadonly();
    Object other$mobileViewUrlReadonly = other.getMobileViewUrlReadonly();
    if (this$mobileViewUrlReadonly == null ? other$mobileViewUrlReadonly != null
        : !this$mobileViewUrlReadonly.equals(other$mobileViewUrlReadonly))
      return false;
    Object this$mobileServiceSupported = this.getMobileServiceSupported();
    Object other$mobileServiceSupported = other.getMobileServiceSupported();
    if (this$mobileServiceSupported == null ? other$mobileServiceSupported != null
        : !this$mobileServiceSupported.equals(other$mobileServiceSupported))
      return false;
    Object this$startUserId = this.getStartUserId();
    Object other$startUserId = other.getStartUserId();
    if (this$startUserId == null ? other$startUserId != null : !this$startUserId.equals(other$startUserId))
      return false;
    Object this$startUserName = this.getStartUserName();
    Object other$startUserName = other.getStartUserName();
    if (this$startUserName == null ? other$startUserName != null : !this$startUserName.equals(other$startUserName))
      return false;
    // Date.equals compares the millisecond value, so two distinct Date objects with the same
    // getTime() are equal here.
    Object this$processCreateTime = this.getProcessCreateTime();
    Object other$processCreateTime = other.getProcessCreateTime();
    if (this$processCreateTime == null ? other$processCreateTime != null
        : !this$processCreateTime.equals(other$processCreateTime))
      return false;
    Object this$processCreateTimeStart = this.getProcessCreateTimeStart();
    Object other$processCreateTimeStart = other.getProcessCreateTimeStart();
    if (this$processCreateTimeStart == null ? other$processCreateTimeStart != null
        : !this$processCreateTimeStart.equals(other$processCreateTimeStart))
      return false;
    Object this$processCreateTimeEnd = this.getProcessCreateTimeEnd();
    Object other$processCreateTimeEnd = other.getProcessCreateTimeEnd();
    if (this$processCreateTimeEnd == null ? other$processCreateTimeEnd != null
        : !this$processCreateTimeEnd.equals(other$processCreateTimeEnd))
      return false;
    Object this$processStatus = this.getProcessStatus();
    Object other$processStatus = other.getProcessStatus();
    if (this$processStatus == null ? other$processStatus != null : !this$processStatus.equals(other$processStatus))
      return false;
    Object this$syncState = this.getSyncState();
    Object other$syncState = other.getSyncState();
    if (this$syncState == null ? other$syncState != null : !this$syncState.equals(other$syncState))
      return false;
    Object this$syncFlag = this.getSyncFlag();
    Object other$syncFlag = other.getSyncFlag();
    if (this$syncFlag == null ? other$syncFlag != null : !this$syncFlag.equals(other$syncFlag))
      return false;
    Object this$syncTime = this.getSyncTime();
    Object other$syncTime = other.getSyncTime();
    if (this$syncTime == null ? other$syncTime != null : !this$syncTime.equals(other$syncTime))
      return false;
    Object this$syncTimeStart = this.getSyncTimeStart();
    Object other$syncTimeStart = other.getSyncTimeStart();
    if (this$syncTimeStart == null ? other$syncTimeStart != null : !this$syncTimeStart.equals(other$syncTimeStart))
      return false;
    Object this$syncTimeEnd = this.getSyncTimeEnd();
    Object other$syncTimeEnd = other.getSyncTimeEnd();
    if (this$syncTimeEnd == null ? other$syncTimeEnd != null : !this$syncTimeEnd.equals(other$syncTimeEnd))
      return false;
    Object this$createOperId = this.getCreateOperId();
    Object other$createOperId = other.getCreateOperId();
    if (this$createOperId == null ? other$createOperId != null : !this$createOperId.equals(other$createOperId))
      return false;
    Object this$createOperName = this.getCreateOperName();
    Object other$createOperName = other.getCreateOperName();
    if (this$createOperName == null ? other$createOperName != null : !this$createOperName.equals(other$createOperName))
      return false;
    Object this$createTime = this.getCreateTime();
    Object other$createTime = other.getCreateTime();
    if (this$createTime == null ? other$createTime != null : !this$createTime.equals(other$createTime))
      return false;
    Object this$createTimeStart = this.getCreateTimeStart();
    Object other$createTimeStart = other.getCreateTimeStart();
    if (this$createTimeStart == null ? other$createTimeStart != null : !this$createTimeStart.equals(other$createTimeStart))
      return false;
    Object this$createTimeEnd = this.getCreateTimeEnd();
    Object other$createTimeEnd = other.getCreateTimeEnd();
    if (this$createTimeEnd == null ? other$createTimeEnd != null : !this$createTimeEnd.equals(other$createTimeEnd))
      return false;
    Object this$updateOperId = this.getUpdateOperId();
    Object other$updateOperId = other.getUpdateOperId();
    if (this$updateOperId == null ? other$updateOperId != null : !this$updateOperId.equals(other$updateOperId))
      return false;
    Object this$updateOperName = this.getUpdateOperName();
    Object other$updateOperName = other.getUpdateOperName();
    if (this$updateOperName == null ? other$updateOperName != null : !this$updateOperName.equals(other$updateOperName))
      return false;
    Object this$updateTime = this.getUpdateTime();
    Object other$updateTime = other.getUpdateTime();
    if (this$updateTime == null ? other$updateTime != null : !this$updateTime.equals(other$updateTime))
      return false;
    Object this$updateTimeStart = this.getUpdateTimeStart();
    Object other$updateTimeStart = other.getUpdateTimeStart();
    if (this$updateTimeStart == null ? other$updateTimeStart != null : !this$updateTimeStart.equals(other$updateTimeStart))
      return false;
    Object this$updateTimeEnd = this.getUpdateTimeEnd();
    Object other$updateTimeEnd = other.getUpdateTimeEnd();
    if (this$updateTimeEnd == null ? other$updateTimeEnd != null : !this$updateTimeEnd.equals(other$updateTimeEnd))
      return false;
    Object this$free1 = this.getFree1();
    Object other$free1 = other.getFree1();
    if (this$free1 == null ? other$free1 != null : !this$free1.equals(other$free1))
      return false;
    Object this$free2 = this.getFree2();
    Object other$free2 = other.getFree2();
    if (this$free2 == null ? other$free2 != null : !this$free2.equals(other$free2))
      return false;
    Object this$orderBy = this.getOrderBy();
    Object other$orderBy = other.getOrderBy();
    if (this$orderBy == null ? other$orderBy != null : !this$orderBy.equals(other$orderBy))
      return false;
    // Reached only when all forty-two fields matched.
    return true;
  }

  /**
   * Any FscExtUtdProcessPO, including a subclass instance, answers true unless the subclass
   * overrides this method.
   */
  protected boolean canEqual(Object other) {
    return other instanceof FscExtUtdProcessPO;
  }

  /**
   * Folds each field's hash into the result in declared order with a multiplier of 59, using 43
   * for a null field; it covers exactly the fields equals compares, so equal objects get equal
   * hash codes.
   */
  @Override
  public int hashCode() {
    // Start value 1; with every field null the result runs 1, then 1*59+43 = 102, then 102*59+43 =
    // 6061, then 357642, and by the sixth field the product passes Integer.MAX_VALUE and wraps
    // silently.
    int $result = 1;
    Object $processId = this.getProcessId();
    // Long.hashCode of 5 is 5, so processId = 5 gives 1*59+5 = 64 here, while a null processId
    // gives 102.
    $result = $result * 59 + ($processId == null ? 43 : $processId.hashCode());
    Object $processIds = this.getProcessIds();
    // List.hashCode is built from the elements in order, matching List.equals, so reordering the
    // list usually changes this hash as well.
    $result = $result * 59 + ($processIds == null ? 43 : $processIds.hashCode());
    Object $processName = this.getProcessName();
    $result = $result * 59 + ($processName == null ? 43 : $processName.hashCode());
    Object $processDesc = this.getProcessDesc();
    $result = $result * 59 + ($processDesc == null ? 43 : $processDesc.hashCode());
    Object $dataType = this.getDataType();
    $result = $result * 59 + ($dataType == null ? 43 : $dataType.hashCode());
    Object $dataCode = this.getDataCode();
    $result = $result * 59 + ($dataCode == null ? 43 : $dataCode.hashCode());
    Object $supplierId = this.getSupplierId();
    $result = $result * 59 + ($supplierId == null ? 43 : $supplierId.hashCode());
    Object $supplierName = this.getSupplierName();
    $result = $result * 59 + ($supplierName == null ? 43 : $supplierName.hashCode());
    Object $purchaserId = this.getPurchaserId();
    $result = $result * 59 + ($purchaserId == null ? 43 : $purchaserId.hashCode());
    Object $purchaserName = this.getPurchaserName();
    $result = $result * 59 + ($purchaserName == null ? 43 : $purchaserName.hashCode());
    Object $proOrgId = this.getProOrgId();
    $result = $result * 59 + ($proOrgId == null ? 43 : $proOrgId.hashCode());
    Object $proOrgName = this.getProOrgName();
    $result = $result * 59 + ($proOrgName == null ? 43 : $proOrgName.hashCode());
    Object $onlyMarkId = this.getOnlyMarkId();
    $result = $result * 59 + ($onlyMarkId == null ? 43 : $onlyMarkId.hashCode());
    Object $onlyMark = this.getOnlyMark();
    $result = $result * 59 + ($onlyMark == null ? 43 : $onlyMark.hashCode());
    Object $onlyMarkDesc = this.getOnlyMarkDesc();
    $result = $result * 59 + ($onlyMarkDesc == null ? 43 : $onlyMarkDesc.hashCode());
    Object $desktopViewUrlReadonly = this.getDesktopViewUrlReadonly();
    $result = $result * 59 + ($desktopViewUrlReadonly == null ? 43 : $desktopViewUrlReadonly.hashCode());
    Object $mobileViewUrlReadonly = this.getMobileViewUrlReadonly();
    $result = $result * 59 + ($mobileViewUrlReadonly == null ? 43 : $mobileViewUrlReadonly.hashCode());
    Object $mobileServiceSupported = this.getMobileServiceSupported();
    $result = $result * 59 + ($mobileServiceSupported == null ? 43 : $mobileServiceSupported.hashCode());
    Object $startUserId = this.getStartUserId();
    $result = $result * 59 + ($startUserId == null ? 43 : $startUserId.hashCode());
    Object $startUserName = this.getStartUserName();
    $result = $result * 59 + ($startUserName == null ? 43 : $startUserName.hashCode());
    Object $processCreateTime = this.getProcessCreateTime();
    $result = $result * 59 + ($processCreateTime == null ? 43 : $processCreateTime.hashCode());
    Object $processCreateTimeStart = this.getProcessCreateTimeStart();
    $result = $result * 59 + ($processCreateTimeStart == null ? 43 : $processCreateTimeStart.hashCode());
    Object $processCreateTimeEnd = this.getProcessCreateTimeEnd();
    $result = $result * 59 + ($processCreateTimeEnd == null ? 43 : $processCreateTimeEnd.hashCode());
    Object $processStatus = this.getProcessStatus();
    $result = $result * 59 + ($processStatus == null ? 43 : $processStatus.hashCode());
    Object $syncState = this.getSyncState();
    $result = $result * 59 + ($syncState == null ? 43 : $syncState.hashCode());
    Object $syncFlag = this.getSyncFlag();
    $result = $result * 59 + ($syncFlag == null ? 43 : $syncFlag.hashCode());
    Object $syncTime = this.getSyncTime();
    $result = $result * 59 + ($syncTime == null ? 43 : $syncTime.hashCode());
    Object $syncTimeStart = this.getSyncTimeStart();
    $result = $result * 59 + ($syncTimeStart == null ? 43 : $syncTimeStart.hashCode());
    Object $syncTimeEnd = this.getSyncTimeEnd();
    $result = $result * 59 + ($syncTimeEnd == null ? 43 : $syncTimeEnd.hashCode());
    Object $createOperId = this.getCreateOperId();
    $result = $result * 59 + ($createOperId == null ? 43 : $createOperId.hashCode());
    Object $createOperName = this.getCreateOperName();
    $result = $result * 59 + ($createOperName == null ? 43 : $createOperName.hashCode());
    Object $createTime = this.getCreateTime();
    $result = $result * 59 + ($createTime == null ? 43 : $createTime.hashCode());
    Object $createTimeStart = this.getCreateTimeStart();
    $result = $result * 59 + ($createTimeStart == null ? 43 : $createTimeStart.hashCode());
    Object $createTimeEnd = this.getCreateTimeEnd();
    $result = $result * 59 + ($createTimeEnd == null ? 43 : $createTimeEnd.hashCode());
    Object $updateOperId = this.getUpdateOperId();
    $result = $result * 59 + ($updateOperId == null ? 43 : $updateOperId.hashCode());
    Object $updateOperName = this.getUpdateOperName();
    $result = $result * 59 + ($updateOperName == null ? 43 : $updateOperName.hashCode());
    Object $updateTime = this.getUpdateTime();
    $result = $result * 59 + ($updateTime == null ? 43 : $updateTime.hashCode());
    Object $updateTimeStart = this.getUpdateTimeStart();
    $result = $result * 59 + ($updateTimeStart == null ? 43 : $updateTimeStart.hashCode());
    Object $updateTimeEnd = this.getUpdateTimeEnd();
    $result = $result * 59 + ($updateTimeEnd == null ? 43 : $updateTimeEnd.hashCode());
    Object $free1 = this.getFree1();
    $result = $result * 59 + ($free1 == null ? 43 : $free1.hashCode());
    Object $free2 = this.getFree2();
    $result = $result * 59 + ($free2 == null ? 43 : $free2.hashCode());
    Object $orderBy = this.getOrderBy();
    // The last field folded in; the int arithmetic throughout wraps on overflow, which is harmless
    // for hashing and never throws.
    $result = $result * 59 + ($orderBy == null ? 43 : $orderBy.hashCode());
    return $result;
  }

  /**
   * Lists all forty-two fields in declared order as name=value pairs inside
   * FscExtUtdProcessPO(...).
   */
  @Override
  public String toString() {
    // Null fields print as the word null, processIds prints through List.toString as, for example,
    // [1, 2], and Date fields print through Date.toString in the JVM's default time zone.
    return "FscExtUtdProcessPO(processId=" + this.getProcessId() + ", processIds=" + this.getProcessIds() + ", processName="
        + this.getProcessName() + ", processDesc=" + this.getProcessDesc() + ", dataType=" + this.getDataType()
        + ", dataCode=" + this.getDataCode() + ", supplierId=" + this.getSupplierId() + ", supplierName="
        + this.getSupplierName() + ", purchaserId=" + this.getPurchaserId() + ", purchaserName=" + this.getPurchaserName()
        + ", proOrgId=" + this.getProOrgId() + ", proOrgName=" + this.getProOrgName() + ", onlyMarkId=" + this.getOnlyMarkId()
        + ", onlyMark=" + this.getOnlyMark() + ", onlyMarkDesc=" + this.getOnlyMarkDesc() + ", desktopViewUrlReadonly="
        + this.getDesktopViewUrlReadonly() + ", mobileViewUrlReadonly=" + this.getMobileViewUrlReadonly()
        + ", mobileServiceSupported=" + this.getMobileServiceSupported() + ", startUserId=" + this.getStartUserId()
        + ", startUserName=" + this.getStartUserName() + ", processCreateTime=" + this.getProcessCreateTime()
        + ", processCreateTimeStart=" + this.getProcessCreateTimeStart() + ", processCreateTimeEnd=" + this.getProcessCreateTimeEnd()
        + ", processStatus=" + this.getProcessStatus() + ", syncState=" + this.getSyncState() + ", syncFlag=" + this.getSyncFlag()
        + ", syncTime=" + this.getSyncTime() + ", syncTimeStart=" + this.getSyncTimeStart() + ", syncTimeEnd=" + this.getSyncTimeEnd()
        + ", createOperId=" + this.getCreateOperId() + ", createOperName=" + this.getCreateOperName() + ", createTime="
        + this.getCreateTime() + ", createTimeStart=" + this.getCreateTimeStart() + ", createTimeEnd=" + this.getCreateTimeEnd()
        + ", updateOperId=" + this.getUpdateOperId() + ", updateOperName=" + this.getUpdateOperName() + ", updateTime="
        + this.getUpdateTime() + ", updateTimeStart=" + this.getUpdateTimeStart() + ", updateTimeEnd=" + this.getUpdateTimeEnd()
        + ", free1=" + this.getFree1() + ", free2=" + this.getFree2() + ", orderBy=" + this.getOrderBy() + ")";
  }
}
