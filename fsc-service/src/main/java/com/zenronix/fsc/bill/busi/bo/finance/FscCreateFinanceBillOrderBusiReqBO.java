/*
 * Holds the input of one bill-order request as a flat set of nullable fields: order and party ids,
 * invoice and delivery details, grouping limits, operator identity, payment terms and accounting
 * segment codes. No method here validates, converts or derives a value. Each setter stores its
 * argument, and each getter returns that same object. The equals, hashCode and toString methods
 * written in this class read every value through its getter and walk one shared field list in
 * declaration order, so equal objects hash alike. The two fields declared after toString get
 * accessors from @Data but take no part in comparison, hashing or printing.
 */
package com.zenronix.fsc.bill.busi.bo.finance;

import lombok.Data;

import com.zenronix.fsc.base.FscReqBaseBO;
import com.zenronix.fsc.bill.ability.bo.FscBillSendPurFscOrderToYCAbilityBO;
import com.zenronix.fsc.bo.AttachmentBO;
import com.zenronix.fsc.bo.FscContractPlanItemBO;
import com.zenronix.fsc.bo.FscOrderInfoBO;
import com.zenronix.fsc.bo.FscOrderPayItemBO;
import com.zenronix.fsc.bo.SplitOrderBO;
import com.zenronix.fsc.po.FscShouldPayPO;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Request object for creating a finance bill order. Equality and hashing below cover every field
 * declared here, but none of the fields inherited from FscReqBaseBO, because equals and hashCode
 * never call the superclass versions.
 */
@Data
public class FscCreateFinanceBillOrderBusiReqBO extends FscReqBaseBO {
    /**
     * Keep this value fixed while the serialized form must stay compatible. Changing it makes
     * previously serialized instances fail to deserialize with an InvalidClassException.
     */
    private static final long serialVersionUID = -2263529115234160595L;
    // 参数类型，0：创建，1：重新提交
    private Integer operType;
    // 订单ID
    private Long fscOrderId;
    // 生成类型：0为手动，1为自动
    private Integer makeType;
    // 收票方式：0为线上，1为线下
    private Integer receiveType;
    // 订单流向:0销售单，10采购单
    private Integer orderFlow;
    //订单来源
    //10---移动原料超市
    //20---轻应用
    //30---pc端
    //40---父单生成的子单
    //50---生成调账单
    //60---生成售后结算
    //70---移动微店
    //80---MobilePC
    //100---Excel导入
    //110---智慧采购Api
    private String orderSource;

    // 供应商id
    private Long supplierId;
    // 供应商名称
    private String supplierName;
    // 采购单位id（机构id）
    private Long purchaserId;
    // 采购单位名称（机构名称）
    private String purchaserName;
    // 运营单位id（机构id）
    private Long proOrgId;
    // 运营单位名称（机构名称）
    private String proOrgName;

    // 订单类型,20:订单类,10:计划类
    private Integer orderType;

    // 父订单编号
    private List<String> orderNos;

    // 订单名称
    private String orderName;
    // 订单金额(元）
    private BigDecimal totalCharge;

    // 发票id列表
    private List<Long> invoiceIds;

    // 发票信息
    // 开票信息table id
    private Long invoiceId;
    // 开票名称
    private String buyName;
    // 税号
    private String taxNo;

    // 账套ID
    private Long accountSetId;
    // 账套名称
    private String accountSetName;

    // 发票类型:10.增值税专票,20.增值税普通发票,30.增值税电子发票,40.增值税普通发票(卷票) 50：无需开票
    private String invoiceType;
    // 发票种类，0为专用，1为普通
    private Integer invoiceCategory;
    // 开户银行
    private String bank;
    // 银行账号
    private String account;
    // 开票地址
    private String address;
    // 开票电话
    private String phone;

    // 收票信息
    // 收货地址id
    private Long addressId;
    // 收票人姓名
    private String receiveName;

    // 省
    private String province;
    // 省编号
    private String provinceCode;
    // 市
    private String city;
    // 市编号
    private String cityCode;
    // 区
    private String area;
    // 区编号
    private String areaCode;
    /**
     * Named here without comment, like the other address parts. The value is stored, compared and
     * printed only.
     */
    private String town;
    /**
     * Held as text, like provinceCode, cityCode and areaCode, so leading zeros survive and
     * comparisons match character by character. Nothing ties it to town, so a code and a name that
     * disagree are stored and compared as they are.
     */
    private String townCode;
    // 详细地址
    private String receiveAddr;
    // 电话
    private String receivePhone;
    // 邮箱
    private String receiveEmail;

    /**
     * 应付生成规则(1为逐单，2为按条件汇总开票)
     */
    private Integer ruleType;

    /**
     * 最大单数
     */
    private Integer maxOrderCount;

    /**
     * 最大金额
     */
    private BigDecimal maxCharge;

    /**
     * 按条件汇总 或 逐单的订单数据
     */
    private List<SplitOrderBO> splitOrderList;

    // 处理结果
    private String dealDesc;
    // 业务编码
    private String busiCode;
    // 业务名称
    private String busiName;
    // 额外扩展字段，供各环节处理(任意数据)
    private Map<String, Object> paramMap;
    // 一个订单id对应一份订单items，一个对应一份发票
    private Map<Long, FscOrderInfoBO> fscOrderInfoBoMap;
    //应付关系类型(对应各环节统一定义)
    //新增SPEC生成单类型20
    private Integer relType;
    // 收款账户名称
    private String payeeAccountName;
    // 收款人id
    private Long payeeId;
    // 收款人名称
    private String payeeName;
    // 付款人id
    private Long payerId;
    // 付款人名称
    private String payerName;

    /**
     * 应付类型(0:计划内合同,1:计划内非合同,2:计划外合同,3:计划外非合同)
     */
    private Integer payType;

    /**
     * 构造类型(0:明细生成,1:汇总生成)
     */
    private Integer buildAction;

    /**
     * 需求方机构id
     */
    private String buynerNo;

    /**
     * 需求方名称
     */
    private String buynerName;

    /**
     * 需求方erp编码
     */
    private String buynerErpNo;

    /**
     * 应付表对象
     */
    private List<FscShouldPayPO> fscShouldPayPOS;

    // 操作人id
    private Long operatorId;
    // 操作人工号
    private String operationNo;
    // 操作人部门id
    private Long deptId;
    // 操作人部门名称
    private String deptName;
    // 操作人id
    private Long personId;
    // 操作人名称
    private String personName;

    // 中台用户ID(云超员工id)
    private Long ycUserId;

    // 来自于柔性库存还是github请求  0 线上地址  1 本地 2 柔性
    private Integer webSource;

    // 是否自动生成结算单 0 否 1是
    private Integer autoBill;
    /**
     * 结算规则，来自于合同--付款节点规则
     * 0：按付款计划付款 （默认），1：按里程碑付款
     */
    private Integer payNodeRule;
    /**
     * 商品一单一付 0:一单一付
     * 1:合并付款
     */
    private Integer individuallyPayType;
    // 发票备注
    private String invoiceRemark;
    /**
     * 备注
     */
    private String remark;
    // 运营区域（供生成结算单使用，原结算单经营单元）
    private Integer operationArea;

    // 结算方式（供生成结算单使用）
    private Integer settleType;

    /**
     * 用户类型，1-个人，3-企业
     */
    private Integer userType;

    /**
     * 发票规则类型，默认为1
     */
    private Integer invoiceValueType;
    /**
     * 应付比例
     */
    private BigDecimal shouldPayRatio;
    /*
     * 附件
     */
    private List<AttachmentBO> attachmentList;
    /**
     * Held as an Integer flag. Nothing in this class limits which values it may take.
     */
    private Integer isEquipPurchase;
    /**
     * 账期字典值
     */
    private String colmunCode;
    /**
     * 账期字典名称
     */
    private String colmunName;

    /**
     * 付款单编号
     */
    private String fscOrderNo;
    /**
     * 采购单位code 供售后管理使用
     */
    private String subOrgId;
    /**
     * Paired with subOrgId, which is a String code rather than a numeric id.
     */
    private String subOrgName;
    /**
     * 采购单位人员code
     */
    private String comCode;
    /**
     * 流向主体单位id 合同-签约部门id
     * 若涉及多个签约部门 默认取主订单的"合同-签约部门"字段的取值
     */
    private Long unifyUserId;
    /**
     * 合同对应的部门的名称 默认取主订单"合同-签约部门名称"字段的取值
     */
    private String unifyUserName;
    /**
     * 流向主体单位的部门id
     * <p>
     * 若涉及多个签约部门 默认取主合同的"合同-签约部门"字段的取值
     */
    private Long unifyDeptId;
    /**
     * 源单据签约部门对应订单系统的部门编码 默认取主订单"合同-签约部门编码"字段的取值
     */
    private String unifyDeptName;
    /**
     * 流向主体单位
     * 取值规则：默认主订单签约主体单位的取值
     */
    private Long unifyOrgId;
    /**
     * The unifyOrgName, unifyComCode and handlerUserId fields are plain carriers. They are
     * compared, hashed and printed like every other field.
     */
    private String unifyOrgName;
    /**
     * A String code that sits beside the Long unifyOrgId. equals matches it character by character
     * and case matters, so "a1" and "A1" in otherwise identical requests make them unequal.
     */
    private String unifyComCode;
    /**
     * Stored as a String, while operatorId, personId and unifyUserId are Long. Moving a value
     * between these fields needs an explicit conversion such as String.valueOf or Long.valueOf,
     * and Long.valueOf throws NumberFormatException for text that is not a number.
     */
    private String handlerUserId;
    /**
     * The list is stored by reference. Adding to it after it is set changes this object's equals
     * result and hash code.
     */
    private List<FscBillSendPurFscOrderToYCAbilityBO> writeOffList;
    /**
     * 主体单位
     */
    private String orgCodeIn;
    /**
     * 账号ID
     */
    private String funcAccountId;
    /**
     * 账号名称
     */
    private String funcAccountName;
    /**
     * 财务付款-收款账号
     */
    private String payeeBankAccount;
    //中台不存在
    private String payeeBankName;
    /**
     * 付款方式
     */
    private String payMethod;
    /**
     *  付款渠道
     */
    private String payChannel;
    /**
     * 应付方式
     */
    private Integer shouldPayMethod;

    /**
     *  付款日期
     */
    private Date payDate;
    /**
     * 付款方式
     */
    private Integer paymentMethod;

    /**
     * 订单付款明细
     */
    private List<FscOrderPayItemBO> fscOrderPayItemBOS;
    /**
     * 付款计划
     */
    private List<FscContractPlanItemBO> planItemBOs;

    /**
     * B2C单点改造专用业务编码
     */
    private String busiCodeReset;

    /**
     * The value of idNo is included verbatim in toString output.
     */
    private String idNo;

    /**
     * An Integer rather than an int, so an unset request holds null here. Unboxing that null, for
     * example in an int assignment or in arithmetic, throws NullPointerException, so code reading
     * this flag needs a null test before treating it as a number.
     */
    private Integer isQuality;

    /**
     * An unset value is null, and equals treats null and any number as different, so a request
     * with confirmType null is not equal to one with confirmType 0, even if every other field
     * matches.
     */
    private Integer confirmType;

    /**
     * Free text. Nothing here checks it against a code list or against exchangeRate. equals is
     * case-sensitive, so "usd" and "USD" in otherwise identical requests compare as unequal and in
     * general hash differently.
     */
    private String currency;

    /**
     * No precision or rounding is applied when it is stored. Multiplying an amount by it with
     * BigDecimal.multiply keeps the sum of both scales; for example, 100.00 times 7.10 gives
     * 710.0000, with scale 4.
     */
    private BigDecimal exchangeRate;

    /**
     * businessItemCode and businessItemName are independent fields. Setting the code leaves the
     * name untouched, so a caller that changes one must also set the other to keep them matched.
     * The same holds for each code and name pair declared below.
     */
    private String businessItemCode;

    private String businessItemName;

    /**
     * bizDeptCode, bizDeptName and, further down, bizDeptOrgId are three separate String fields,
     * and none is looked up from another here. All three take part in equals and hashCode, so a
     * request that differs in only one of them is unequal.
     */
    private String bizDeptCode;

    private String bizDeptName;

    /**
     * Plain text compared exactly. If one request holds null here and the other holds a value,
     * equals returns false at this field before any later field is read.
     */
    private String independenceCostCode;

    private String independenceCostName;

    /**
     * One of several segment code fields, alongside the plain, company and contract segment codes.
     * Each is stored separately, so a request can carry any mix of them, including all of them
     * null.
     */
    private String projectSegmentCode;

    private String projectSegmentName;

    /**
     * A Long, while most ids in this block are Strings. Converting a String id such as
     * financeOrgId into this field needs Long.valueOf, which throws NumberFormatException for text
     * that is not a plain number.
     */
    private Long vendorSiteId;

    private String vendorSiteName;

    /**
     * java.util.Date is mutable and held by reference. A caller that keeps the Date it passed in
     * and later calls setTime on it changes this request's businessDate, its equals result and its
     * hash, without calling any setter here.
     */
    private Date businessDate;

    /**
     * Separate from remark and invoiceRemark. The three are stored, compared and printed
     * independently, and nothing copies one into another, so setting note leaves the other two as
     * they were.
     */
    private String note;

    private String bizDeptOrgId;

    /**
     * financeOrgId, financeDeptId and financeUserId are Strings, each paired with a name field.
     * Every one is compared in equals, so two requests for the same finance organisation whose
     * names are spelled differently are unequal.
     */
    private String financeOrgId;

    private String financeOrgName;

    private String financeDeptId;

    private String financeDeptName;

    /**
     * Its name comes before its id here, the reverse of the org and dept pairs above. toString
     * prints fields in declared order, so log output shows financeUserName before financeUserId.
     */
    private String financeUserName;

    private String financeUserId;

    /**
     * accountEntityCode and accountEntityName are ordinary Strings with no link to accountSetId
     * and accountSetName declared earlier. Changing one group leaves the other as it was, and both
     * groups must match for equals to return true.
     */
    private String accountEntityCode;

    private String accountEntityName;

    /**
     * bizTypeCode and bizTypeName sit apart from busiCode, busiName and busiCodeReset declared
     * earlier. Each is its own field, so setting one set of codes leaves the other untouched, and
     * both sets are compared.
     */
    private String bizTypeCode;

    private String bizTypeName;

    /**
     * Independent of totalCharge and maxCharge. Nothing here adds item amounts into it or checks
     * it against those fields, so a request may hold a totalAmount of 100.00 while totalCharge is
     * null or any other value.
     */
    private BigDecimal totalAmount;

    /**
     * segmentCode, companySegmentCode and contractSegmentCode are separate text fields next to
     * projectSegmentCode. Each has its name stored beside it, and nothing here derives one from
     * another.
     */
    private String segmentCode;

    private String segmentName;

    private String companySegmentCode;

    private String companySegmentName;

    /**
     * Compared after companySegmentName and before the cost center fields. Because equals stops at
     * the first mismatch, differing cash unit codes end the comparison before costCenterName is
     * read.
     */
    private String cashUnitCode;

    private String cashUnitName;

    /**
     * Declared before costCenterCode, the reverse of most code and name pairs. equals, hashCode
     * and toString follow this order, so a mismatch in costCenterName ends equals before
     * costCenterCode is read.
     */
    private String costCenterName;

    private String costCenterCode;

    /**
     * A String, while payType, paymentMethod and shouldPayMethod are Integers and payMethod is
     * another String. Each is a separate field compared on its own, so two requests that agree on
     * payType but not on fdPayType are unequal.
     */
    private String fdPayType;

    /**
     * Kept apart from settleType declared earlier. Both are Integers, neither is derived from the
     * other, and both must match for equals to return true.
     */
    private Integer settleState;

    private String contractSegmentCode;

    private String contractSegmentName;

    private Date panDueDate;

    /**
     * estimateBillGuid, estimateBillCode and estimateBizTypeCode are three separate Strings. No
     * format or length is checked, so any text the caller supplies is stored and compared as it
     * is.
     */
    private String estimateBillGuid;

    private String estimateBillCode;

    /**
     * Separate from bizTypeCode. A request can carry both with different text, and each is
     * compared on its own in equals and mixed into the hash on its own.
     */
    private String estimateBizTypeCode;

    /**
     * The last field that equals compares and hashCode mixes in. The fields declared below it,
     * after toString, are not read by equals, hashCode or toString.
     */
    private String cwOrgId;

    /**
     * Getters for collections and maps return the stored reference, not a copy. A caller that
     * mutates the result changes this request.
     */
    public Integer getOperType() {
        // Returns the stored Integer, or null when it was never set. Writing int t = getOperType()
        // on an unset request throws NullPointerException during unboxing, so code that branches
        // on the value should test for null first or compare with
        // Integer.valueOf(1).equals(getOperType()).
        return operType;
    }

    /**
     * Returns a Long or null. Long objects above 127 are not guaranteed to be shared, so comparing
     * two results with == can be false for the same id. Long.equals compares the values.
     */
    public Long getFscOrderId() {
        return fscOrderId;
    }

    public Integer getMakeType() {
        return makeType;
    }

    public Integer getReceiveType() {
        return receiveType;
    }

    public Integer getOrderFlow() {
        return orderFlow;
    }

    public String getOrderSource() {
        return orderSource;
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

    public Integer getOrderType() {
        return orderType;
    }

    /**
     * Returns null when no list was set, not an empty list. A loop such as for (String no :
     * getOrderNos()) then throws NullPointerException, so callers need a null check first.
     */
    public List<String> getOrderNos() {
        return orderNos;
    }

    public String getOrderName() {
        return orderName;
    }

    /**
     * Returns the BigDecimal as stored. BigDecimal is immutable, so a caller holding the result
     * cannot change this request through it, unlike the lists, maps and Dates in this class.
     */
    public BigDecimal getTotalCharge() {
        return totalCharge;
    }

    /**
     * Holds Long values and may contain duplicates or nulls exactly as the caller supplied them.
     * No deduplication or sorting happens here, so the list's size is not a count of distinct ids.
     */
    public List<Long> getInvoiceIds() {
        return invoiceIds;
    }

    public Long getInvoiceId() {
        return invoiceId;
    }

    public String getBuyName() {
        return buyName;
    }

    public String getTaxNo() {
        return taxNo;
    }

    public Long getAccountSetId() {
        return accountSetId;
    }

    public String getAccountSetName() {
        return accountSetName;
    }

    public String getInvoiceType() {
        return invoiceType;
    }

    public Integer getInvoiceCategory() {
        return invoiceCategory;
    }

    public String getBank() {
        return bank;
    }

    public String getAccount() {
        return account;
    }

    public String getAddress() {
        return address;
    }

    public String getPhone() {
        return phone;
    }

    public Long getAddressId() {
        return addressId;
    }

    public String getReceiveName() {
        return receiveName;
    }

    public String getProvince() {
        return province;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public String getCity() {
        return city;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getArea() {
        return area;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public String getTown() {
        return town;
    }

    public String getTownCode() {
        return townCode;
    }

    public String getReceiveAddr() {
        return receiveAddr;
    }

    public String getReceivePhone() {
        return receivePhone;
    }

    public String getReceiveEmail() {
        return receiveEmail;
    }

    public Integer getRuleType() {
        return ruleType;
    }

    public Integer getMaxOrderCount() {
        return maxOrderCount;
    }

    public BigDecimal getMaxCharge() {
        return maxCharge;
    }

    /**
     * The returned list is the one passed to setSplitOrderList. Sorting it in place, for example
     * with List.sort, reorders this request's own list and so changes its hash, because list
     * hashing depends on element order.
     */
    public List<SplitOrderBO> getSplitOrderList() {
        return splitOrderList;
    }

    public String getDealDesc() {
        return dealDesc;
    }

    public String getBusiCode() {
        return busiCode;
    }

    public String getBusiName() {
        return busiName;
    }

    /**
     * Values are typed Object, so readers must cast them. A cast to the wrong type, such as (Long)
     * on an Integer value, throws ClassCastException at the cast. A key that is absent makes the
     * map's get return null.
     */
    public Map<String, Object> getParamMap() {
        return paramMap;
    }

    /**
     * Keys are Long. Calling get(5) boxes the int to an Integer, which never equals a Long key, so
     * it returns null even when an entry for 5L exists. Pass 5L or Long.valueOf(id) instead.
     */
    public Map<Long, FscOrderInfoBO> getFscOrderInfoBoMap() {
        return fscOrderInfoBoMap;
    }

    public Integer getRelType() {
        return relType;
    }

    public String getPayeeAccountName() {
        return payeeAccountName;
    }

    public Long getPayeeId() {
        return payeeId;
    }

    public String getPayeeName() {
        return payeeName;
    }

    public Long getPayerId() {
        return payerId;
    }

    public String getPayerName() {
        return payerName;
    }

    public Integer getPayType() {
        return payType;
    }

    public Integer getBuildAction() {
        return buildAction;
    }

    public String getBuynerNo() {
        return buynerNo;
    }

    public String getBuynerName() {
        return buynerName;
    }

    public String getBuynerErpNo() {
        return buynerErpNo;
    }

    /**
     * Elements are FscShouldPayPO objects held in the caller's list. Adding a PO through this
     * getter adds it to the request itself and so changes the request's hash.
     */
    public List<FscShouldPayPO> getFscShouldPayPOS() {
        return fscShouldPayPOS;
    }

    public Long getOperatorId() {
        return operatorId;
    }

    public String getOperationNo() {
        return operationNo;
    }

    public Long getDeptId() {
        return deptId;
    }

    public String getDeptName() {
        return deptName;
    }

    public Long getPersonId() {
        return personId;
    }

    public String getPersonName() {
        return personName;
    }

    public Long getYcUserId() {
        return ycUserId;
    }

    public Integer getWebSource() {
        return webSource;
    }

    public Integer getAutoBill() {
        return autoBill;
    }

    public Integer getPayNodeRule() {
        return payNodeRule;
    }

    public Integer getIndividuallyPayType() {
        return individuallyPayType;
    }

    public String getInvoiceRemark() {
        return invoiceRemark;
    }

    public String getRemark() {
        return remark;
    }

    public Integer getOperationArea() {
        return operationArea;
    }

    public Integer getSettleType() {
        return settleType;
    }

    /**
     * Returns the raw Integer. Values other than the two listed at the field, and null, pass
     * through unchanged, because nothing here maps or checks them.
     */
    public Integer getUserType() {
        return userType;
    }

    public Integer getInvoiceValueType() {
        return invoiceValueType;
    }

    public BigDecimal getShouldPayRatio() {
        return shouldPayRatio;
    }

    public List<AttachmentBO> getAttachmentList() {
        return attachmentList;
    }

    public Integer getIsEquipPurchase() {
        return isEquipPurchase;
    }

    public String getColmunCode() {
        return colmunCode;
    }

    public String getColmunName() {
        return colmunName;
    }

    public String getFscOrderNo() {
        return fscOrderNo;
    }

    public String getSubOrgId() {
        return subOrgId;
    }

    public String getSubOrgName() {
        return subOrgName;
    }

    public String getComCode() {
        return comCode;
    }

    public Long getUnifyUserId() {
        return unifyUserId;
    }

    public String getUnifyUserName() {
        return unifyUserName;
    }

    public Long getUnifyDeptId() {
        return unifyDeptId;
    }

    public String getUnifyDeptName() {
        return unifyDeptName;
    }

    public Long getUnifyOrgId() {
        return unifyOrgId;
    }

    public String getUnifyOrgName() {
        return unifyOrgName;
    }

    public String getUnifyComCode() {
        return unifyComCode;
    }

    public String getHandlerUserId() {
        return handlerUserId;
    }

    public List<FscBillSendPurFscOrderToYCAbilityBO> getWriteOffList() {
        return writeOffList;
    }

    public String getOrgCodeIn() {
        return orgCodeIn;
    }

    public String getFuncAccountId() {
        return funcAccountId;
    }

    public String getFuncAccountName() {
        return funcAccountName;
    }

    public String getPayeeBankAccount() {
        return payeeBankAccount;
    }

    public String getPayeeBankName() {
        return payeeBankName;
    }

    public String getPayMethod() {
        return payMethod;
    }

    public String getPayChannel() {
        return payChannel;
    }

    public Integer getShouldPayMethod() {
        return shouldPayMethod;
    }

    /**
     * Hands back the stored Date itself. Calling setTime on the result moves this request's
     * payDate. Copying with new Date(getPayDate().getTime()) first avoids that, but throws
     * NullPointerException when payDate is unset.
     */
    public Date getPayDate() {
        return payDate;
    }

    public Integer getPaymentMethod() {
        return paymentMethod;
    }

    public List<FscOrderPayItemBO> getFscOrderPayItemBOS() {
        return fscOrderPayItemBOS;
    }

    public List<FscContractPlanItemBO> getPlanItemBOs() {
        return planItemBOs;
    }

    public String getBusiCodeReset() {
        return busiCodeReset;
    }

    public String getIdNo() {
        return idNo;
    }

    public Integer getIsQuality() {
        return isQuality;
    }

    public Integer getConfirmType() {
        return confirmType;
    }

    public String getCurrency() {
        return currency;
    }

    public BigDecimal getExchangeRate() {
        return exchangeRate;
    }

    public String getBusinessItemCode() {
        return businessItemCode;
    }

    public String getBusinessItemName() {
        return businessItemName;
    }

    public String getBizDeptCode() {
        return bizDeptCode;
    }

    public String getBizDeptName() {
        return bizDeptName;
    }

    public String getIndependenceCostCode() {
        return independenceCostCode;
    }

    public String getIndependenceCostName() {
        return independenceCostName;
    }

    public String getProjectSegmentCode() {
        return projectSegmentCode;
    }

    public String getProjectSegmentName() {
        return projectSegmentName;
    }

    public Long getVendorSiteId() {
        return vendorSiteId;
    }

    public String getVendorSiteName() {
        return vendorSiteName;
    }

    public Date getBusinessDate() {
        return businessDate;
    }

    public String getNote() {
        return note;
    }

    public String getBizDeptOrgId() {
        return bizDeptOrgId;
    }

    public String getFinanceOrgId() {
        return financeOrgId;
    }

    public String getFinanceOrgName() {
        return financeOrgName;
    }

    public String getFinanceDeptId() {
        return financeDeptId;
    }

    public String getFinanceDeptName() {
        return financeDeptName;
    }

    public String getFinanceUserName() {
        return financeUserName;
    }

    public String getFinanceUserId() {
        return financeUserId;
    }

    public String getAccountEntityCode() {
        return accountEntityCode;
    }

    public String getAccountEntityName() {
        return accountEntityName;
    }

    public String getBizTypeCode() {
        return bizTypeCode;
    }

    public String getBizTypeName() {
        return bizTypeName;
    }

    public BigDecimal getTotalAmount() {
        return totalAmount;
    }

    public String getSegmentCode() {
        return segmentCode;
    }

    public String getSegmentName() {
        return segmentName;
    }

    public String getCompanySegmentCode() {
        return companySegmentCode;
    }

    public String getCompanySegmentName() {
        return companySegmentName;
    }

    public String getCashUnitCode() {
        return cashUnitCode;
    }

    public String getCashUnitName() {
        return cashUnitName;
    }

    public String getCostCenterName() {
        return costCenterName;
    }

    public String getCostCenterCode() {
        return costCenterCode;
    }

    public String getFdPayType() {
        return fdPayType;
    }

    public Integer getSettleState() {
        return settleState;
    }

    public String getContractSegmentCode() {
        return contractSegmentCode;
    }

    public String getContractSegmentName() {
        return contractSegmentName;
    }

    public Date getPanDueDate() {
        return panDueDate;
    }

    public String getEstimateBillGuid() {
        return estimateBillGuid;
    }

    public String getEstimateBillCode() {
        return estimateBillCode;
    }

    public String getEstimateBizTypeCode() {
        return estimateBizTypeCode;
    }

    public String getCwOrgId() {
        return cwOrgId;
    }

    /**
     * Setters store the argument as given. Null is accepted everywhere and counts as a distinct
     * value in equals and hashCode.
     */
    public void setOperType(Integer operType) {
        // Setters here return void, so calls cannot be chained as in req.setA(x).setB(y); each
        // field is set in its own statement.
        this.operType = operType;
    }

    public void setFscOrderId(Long fscOrderId) {
        this.fscOrderId = fscOrderId;
    }

    public void setMakeType(Integer makeType) {
        this.makeType = makeType;
    }

    public void setReceiveType(Integer receiveType) {
        this.receiveType = receiveType;
    }

    public void setOrderFlow(Integer orderFlow) {
        this.orderFlow = orderFlow;
    }

    public void setOrderSource(String orderSource) {
        this.orderSource = orderSource;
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

    public void setOrderType(Integer orderType) {
        this.orderType = orderType;
    }

    /**
     * Whatever List implementation is passed stays in place. A list made by List.of is
     * unmodifiable, so a later add through getOrderNos throws UnsupportedOperationException, while
     * an ArrayList accepts the add.
     */
    public void setOrderNos(List<String> orderNos) {
        this.orderNos = orderNos;
    }

    public void setOrderName(String orderName) {
        this.orderName = orderName;
    }

    /**
     * No rounding, scale adjustment or sign check happens here. -5 and 5.000 are both stored
     * exactly as passed.
     */
    public void setTotalCharge(BigDecimal totalCharge) {
        this.totalCharge = totalCharge;
    }

    /**
     * Replacing the list swaps the reference. The old list is then no longer held by this request,
     * and later changes to it have no effect here.
     */
    public void setInvoiceIds(List<Long> invoiceIds) {
        this.invoiceIds = invoiceIds;
    }

    public void setInvoiceId(Long invoiceId) {
        this.invoiceId = invoiceId;
    }

    public void setBuyName(String buyName) {
        this.buyName = buyName;
    }

    public void setTaxNo(String taxNo) {
        this.taxNo = taxNo;
    }

    public void setAccountSetId(Long accountSetId) {
        this.accountSetId = accountSetId;
    }

    public void setAccountSetName(String accountSetName) {
        this.accountSetName = accountSetName;
    }

    public void setInvoiceType(String invoiceType) {
        this.invoiceType = invoiceType;
    }

    public void setInvoiceCategory(Integer invoiceCategory) {
        this.invoiceCategory = invoiceCategory;
    }

    public void setBank(String bank) {
        this.bank = bank;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setAddressId(Long addressId) {
        this.addressId = addressId;
    }

    public void setReceiveName(String receiveName) {
        this.receiveName = receiveName;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public void setTown(String town) {
        this.town = town;
    }

    public void setTownCode(String townCode) {
        this.townCode = townCode;
    }

    public void setReceiveAddr(String receiveAddr) {
        this.receiveAddr = receiveAddr;
    }

    public void setReceivePhone(String receivePhone) {
        this.receivePhone = receivePhone;
    }

    public void setReceiveEmail(String receiveEmail) {
        this.receiveEmail = receiveEmail;
    }

    public void setRuleType(Integer ruleType) {
        this.ruleType = ruleType;
    }

    /**
     * Accepts zero or negative counts unchanged. Nothing here checks the count against the size of
     * splitOrderList or against maxCharge.
     */
    public void setMaxOrderCount(Integer maxOrderCount) {
        this.maxOrderCount = maxOrderCount;
    }

    public void setMaxCharge(BigDecimal maxCharge) {
        this.maxCharge = maxCharge;
    }

    /**
     * Passing the same list to two requests makes them share it. A change made through one
     * request's getter shows up in the other, and both stay equal on this field.
     */
    public void setSplitOrderList(List<SplitOrderBO> splitOrderList) {
        this.splitOrderList = splitOrderList;
    }

    public void setDealDesc(String dealDesc) {
        this.dealDesc = dealDesc;
    }

    public void setBusiCode(String busiCode) {
        this.busiCode = busiCode;
    }

    public void setBusiName(String busiName) {
        this.busiName = busiName;
    }

    /**
     * The map is stored by reference. Changes made through it later alter equality and hashing of
     * this object.
     */
    public void setParamMap(Map<String, Object> paramMap) {
        this.paramMap = paramMap;
    }

    /**
     * The map type is whatever the caller passes. A HashMap iterates in no fixed order, so
     * toString may list entries in different sequences for two equal maps, while Map.equals and
     * Map.hashCode ignore order.
     */
    public void setFscOrderInfoBoMap(Map<Long, FscOrderInfoBO> fscOrderInfoBoMap) {
        this.fscOrderInfoBoMap = fscOrderInfoBoMap;
    }

    public void setRelType(Integer relType) {
        this.relType = relType;
    }

    public void setPayeeAccountName(String payeeAccountName) {
        this.payeeAccountName = payeeAccountName;
    }

    public void setPayeeId(Long payeeId) {
        this.payeeId = payeeId;
    }

    public void setPayeeName(String payeeName) {
        this.payeeName = payeeName;
    }

    public void setPayerId(Long payerId) {
        this.payerId = payerId;
    }

    public void setPayerName(String payerName) {
        this.payerName = payerName;
    }

    public void setPayType(Integer payType) {
        this.payType = payType;
    }

    public void setBuildAction(Integer buildAction) {
        this.buildAction = buildAction;
    }

    public void setBuynerNo(String buynerNo) {
        this.buynerNo = buynerNo;
    }

    public void setBuynerName(String buynerName) {
        this.buynerName = buynerName;
    }

    public void setBuynerErpNo(String buynerErpNo) {
        this.buynerErpNo = buynerErpNo;
    }

    public void setFscShouldPayPOS(List<FscShouldPayPO> fscShouldPayPOS) {
        this.fscShouldPayPOS = fscShouldPayPOS;
    }

    public void setOperatorId(Long operatorId) {
        this.operatorId = operatorId;
    }

    public void setOperationNo(String operationNo) {
        this.operationNo = operationNo;
    }

    public void setDeptId(Long deptId) {
        this.deptId = deptId;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public void setPersonId(Long personId) {
        this.personId = personId;
    }

    public void setPersonName(String personName) {
        this.personName = personName;
    }

    public void setYcUserId(Long ycUserId) {
        this.ycUserId = ycUserId;
    }

    public void setWebSource(Integer webSource) {
        this.webSource = webSource;
    }

    /**
     * Stores any Integer. A value of 2 is kept as 2; it is not folded into either of the two
     * values listed at the field.
     */
    public void setAutoBill(Integer autoBill) {
        this.autoBill = autoBill;
    }

    public void setPayNodeRule(Integer payNodeRule) {
        this.payNodeRule = payNodeRule;
    }

    public void setIndividuallyPayType(Integer individuallyPayType) {
        this.individuallyPayType = individuallyPayType;
    }

    public void setInvoiceRemark(String invoiceRemark) {
        this.invoiceRemark = invoiceRemark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setOperationArea(Integer operationArea) {
        this.operationArea = operationArea;
    }

    public void setSettleType(Integer settleType) {
        this.settleType = settleType;
    }

    public void setUserType(Integer userType) {
        this.userType = userType;
    }

    public void setInvoiceValueType(Integer invoiceValueType) {
        this.invoiceValueType = invoiceValueType;
    }

    /**
     * No bounds are checked, so values such as 1.5 or -0.2 are stored as given. This class does
     * not fix whether the ratio is a fraction or a percentage.
     */
    public void setShouldPayRatio(BigDecimal shouldPayRatio) {
        this.shouldPayRatio = shouldPayRatio;
    }

    public void setAttachmentList(List<AttachmentBO> attachmentList) {
        this.attachmentList = attachmentList;
    }

    public void setIsEquipPurchase(Integer isEquipPurchase) {
        this.isEquipPurchase = isEquipPurchase;
    }

    public void setColmunCode(String colmunCode) {
        this.colmunCode = colmunCode;
    }

    public void setColmunName(String colmunName) {
        this.colmunName = colmunName;
    }

    public void setFscOrderNo(String fscOrderNo) {
        this.fscOrderNo = fscOrderNo;
    }

    public void setSubOrgId(String subOrgId) {
        this.subOrgId = subOrgId;
    }

    public void setSubOrgName(String subOrgName) {
        this.subOrgName = subOrgName;
    }

    public void setComCode(String comCode) {
        this.comCode = comCode;
    }

    public void setUnifyUserId(Long unifyUserId) {
        this.unifyUserId = unifyUserId;
    }

    public void setUnifyUserName(String unifyUserName) {
        this.unifyUserName = unifyUserName;
    }

    public void setUnifyDeptId(Long unifyDeptId) {
        this.unifyDeptId = unifyDeptId;
    }

    public void setUnifyDeptName(String unifyDeptName) {
        this.unifyDeptName = unifyDeptName;
    }

    public void setUnifyOrgId(Long unifyOrgId) {
        this.unifyOrgId = unifyOrgId;
    }

    public void setUnifyOrgName(String unifyOrgName) {
        this.unifyOrgName = unifyOrgName;
    }

    public void setUnifyComCode(String unifyComCode) {
        this.unifyComCode = unifyComCode;
    }

    public void setHandlerUserId(String handlerUserId) {
        this.handlerUserId = handlerUserId;
    }

    public void setWriteOffList(List<FscBillSendPurFscOrderToYCAbilityBO> writeOffList) {
        this.writeOffList = writeOffList;
    }

    public void setOrgCodeIn(String orgCodeIn) {
        this.orgCodeIn = orgCodeIn;
    }

    public void setFuncAccountId(String funcAccountId) {
        this.funcAccountId = funcAccountId;
    }

    public void setFuncAccountName(String funcAccountName) {
        this.funcAccountName = funcAccountName;
    }

    public void setPayeeBankAccount(String payeeBankAccount) {
        this.payeeBankAccount = payeeBankAccount;
    }

    public void setPayeeBankName(String payeeBankName) {
        this.payeeBankName = payeeBankName;
    }

    public void setPayMethod(String payMethod) {
        this.payMethod = payMethod;
    }

    public void setPayChannel(String payChannel) {
        this.payChannel = payChannel;
    }

    public void setShouldPayMethod(Integer shouldPayMethod) {
        this.shouldPayMethod = shouldPayMethod;
    }

    /**
     * Keeps the caller's Date object. Wrapping it with new Date(d.getTime()) before the call would
     * separate this request from later changes to d.
     */
    public void setPayDate(Date payDate) {
        this.payDate = payDate;
    }

    public void setPaymentMethod(Integer paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public void setFscOrderPayItemBOS(List<FscOrderPayItemBO> fscOrderPayItemBOS) {
        this.fscOrderPayItemBOS = fscOrderPayItemBOS;
    }

    public void setPlanItemBOs(List<FscContractPlanItemBO> planItemBOs) {
        this.planItemBOs = planItemBOs;
    }

    public void setBusiCodeReset(String busiCodeReset) {
        this.busiCodeReset = busiCodeReset;
    }

    public void setIdNo(String idNo) {
        this.idNo = idNo;
    }

    public void setIsQuality(Integer isQuality) {
        this.isQuality = isQuality;
    }

    public void setConfirmType(Integer confirmType) {
        this.confirmType = confirmType;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setExchangeRate(BigDecimal exchangeRate) {
        this.exchangeRate = exchangeRate;
    }

    public void setBusinessItemCode(String businessItemCode) {
        this.businessItemCode = businessItemCode;
    }

    public void setBusinessItemName(String businessItemName) {
        this.businessItemName = businessItemName;
    }

    public void setBizDeptCode(String bizDeptCode) {
        this.bizDeptCode = bizDeptCode;
    }

    public void setBizDeptName(String bizDeptName) {
        this.bizDeptName = bizDeptName;
    }

    public void setIndependenceCostCode(String independenceCostCode) {
        this.independenceCostCode = independenceCostCode;
    }

    public void setIndependenceCostName(String independenceCostName) {
        this.independenceCostName = independenceCostName;
    }

    public void setProjectSegmentCode(String projectSegmentCode) {
        this.projectSegmentCode = projectSegmentCode;
    }

    public void setProjectSegmentName(String projectSegmentName) {
        this.projectSegmentName = projectSegmentName;
    }

    public void setVendorSiteId(Long vendorSiteId) {
        this.vendorSiteId = vendorSiteId;
    }

    public void setVendorSiteName(String vendorSiteName) {
        this.vendorSiteName = vendorSiteName;
    }

    public void setBusinessDate(Date businessDate) {
        this.businessDate = businessDate;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setBizDeptOrgId(String bizDeptOrgId) {
        this.bizDeptOrgId = bizDeptOrgId;
    }

    public void setFinanceOrgId(String financeOrgId) {
        this.financeOrgId = financeOrgId;
    }

    public void setFinanceOrgName(String financeOrgName) {
        this.financeOrgName = financeOrgName;
    }

    public void setFinanceDeptId(String financeDeptId) {
        this.financeDeptId = financeDeptId;
    }

    public void setFinanceDeptName(String financeDeptName) {
        this.financeDeptName = financeDeptName;
    }

    public void setFinanceUserName(String financeUserName) {
        this.financeUserName = financeUserName;
    }

    public void setFinanceUserId(String financeUserId) {
        this.financeUserId = financeUserId;
    }

    public void setAccountEntityCode(String accountEntityCode) {
        this.accountEntityCode = accountEntityCode;
    }

    public void setAccountEntityName(String accountEntityName) {
        this.accountEntityName = accountEntityName;
    }

    public void setBizTypeCode(String bizTypeCode) {
        this.bizTypeCode = bizTypeCode;
    }

    public void setBizTypeName(String bizTypeName) {
        this.bizTypeName = bizTypeName;
    }

    public void setTotalAmount(BigDecimal totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void setSegmentCode(String segmentCode) {
        this.segmentCode = segmentCode;
    }

    public void setSegmentName(String segmentName) {
        this.segmentName = segmentName;
    }

    public void setCompanySegmentCode(String companySegmentCode) {
        this.companySegmentCode = companySegmentCode;
    }

    public void setCompanySegmentName(String companySegmentName) {
        this.companySegmentName = companySegmentName;
    }

    public void setCashUnitCode(String cashUnitCode) {
        this.cashUnitCode = cashUnitCode;
    }

    public void setCashUnitName(String cashUnitName) {
        this.cashUnitName = cashUnitName;
    }

    public void setCostCenterName(String costCenterName) {
        this.costCenterName = costCenterName;
    }

    public void setCostCenterCode(String costCenterCode) {
        this.costCenterCode = costCenterCode;
    }

    public void setFdPayType(String fdPayType) {
        this.fdPayType = fdPayType;
    }

    public void setSettleState(Integer settleState) {
        this.settleState = settleState;
    }

    public void setContractSegmentCode(String contractSegmentCode) {
        this.contractSegmentCode = contractSegmentCode;
    }

    public void setContractSegmentName(String contractSegmentName) {
        this.contractSegmentName = contractSegmentName;
    }

    public void setPanDueDate(Date panDueDate) {
        this.panDueDate = panDueDate;
    }

    public void setEstimateBillGuid(String estimateBillGuid) {
        this.estimateBillGuid = estimateBillGuid;
    }

    public void setEstimateBillCode(String estimateBillCode) {
        this.estimateBillCode = estimateBillCode;
    }

    public void setEstimateBizTypeCode(String estimateBizTypeCode) {
        this.estimateBizTypeCode = estimateBizTypeCode;
    }

    public void setCwOrgId(String cwOrgId) {
        // The last setter written out. agentAccount and workNo have no setter in this text and
        // rely on @Data to supply theirs.
        this.cwOrgId = cwOrgId;
    }

    /**
     * Compares every field of this class in declaration order and returns false at the first
     * mismatch. Two nulls count as equal; null versus non-null does not.
     */
    @Override
    public boolean equals(Object o) {
        // Identity check first. Comparing a request with itself returns true without reading any
        // field, so its lists and maps are never walked.
        if (o == this) return true;
        // A subclass instance can pass this check, so the check that follows makes the other side
        // confirm it can equal this type.
        if (!(o instanceof FscCreateFinanceBillOrderBusiReqBO)) return false;
        // The cast cannot fail here because instanceof passed. A null argument never reaches this
        // line: null instanceof anything is false, so equals(null) has already returned false.
        FscCreateFinanceBillOrderBusiReqBO other = (FscCreateFinanceBillOrderBusiReqBO) o;
        // Keeps equals symmetric with subclasses that override canEqual. If such a subclass
        // refuses this type, both directions answer false.
        if (!other.canEqual(this)) return false;
        // Values are read through getters, not fields. A subclass that overrides getOperType, for
        // example to return a default of 0, changes what both sides report and so what this
        // comparison sees.
        Object this$operType = this.getOperType();
        Object other$operType = other.getOperType();
        // Worked cases for this pattern: both null passes and moves on; this null and other 2
        // returns false; this 2 and other 2 calls Integer.equals, gets true and moves on; this 2
        // and other 3 returns false.
        if (this$operType == null ? other$operType != null : !this$operType.equals(other$operType)) return false;
        Object this$fscOrderId = this.getFscOrderId();
        Object other$fscOrderId = other.getFscOrderId();
        // Long.equals also checks the type, so a Long 5 never equals an Integer 5. Both sides come
        // from the same Long getter, so here only the value decides.
        if (this$fscOrderId == null ? other$fscOrderId != null : !this$fscOrderId.equals(other$fscOrderId))
            return false;
        Object this$makeType = this.getMakeType();
        Object other$makeType = other.getMakeType();
        if (this$makeType == null ? other$makeType != null : !this$makeType.equals(other$makeType)) return false;
        Object this$receiveType = this.getReceiveType();
        Object other$receiveType = other.getReceiveType();
        if (this$receiveType == null ? other$receiveType != null : !this$receiveType.equals(other$receiveType))
            return false;
        Object this$orderFlow = this.getOrderFlow();
        Object other$orderFlow = other.getOrderFlow();
        if (this$orderFlow == null ? other$orderFlow != null : !this$orderFlow.equals(other$orderFlow)) return false;
        Object this$orderSource = this.getOrderSource();
        Object other$orderSource = other.getOrderSource();
        // String.equals is exact and case-sensitive with no trimming, so "30" and " 30" differ
        // here.
        if (this$orderSource == null ? other$orderSource != null : !this$orderSource.equals(other$orderSource))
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
        if (this$proOrgId == null ? other$proOrgId != null : !this$proOrgId.equals(other$proOrgId)) return false;
        Object this$proOrgName = this.getProOrgName();
        Object other$proOrgName = other.getProOrgName();
        if (this$proOrgName == null ? other$proOrgName != null : !this$proOrgName.equals(other$proOrgName))
            return false;
        Object this$orderType = this.getOrderType();
        Object other$orderType = other.getOrderType();
        if (this$orderType == null ? other$orderType != null : !this$orderType.equals(other$orderType)) return false;
        // List equality is order-sensitive, so the same order numbers in a different sequence
        // compare as unequal.
        Object this$orderNos = this.getOrderNos();
        Object other$orderNos = other.getOrderNos();
        if (this$orderNos == null ? other$orderNos != null : !this$orderNos.equals(other$orderNos)) return false;
        Object this$orderName = this.getOrderName();
        Object other$orderName = other.getOrderName();
        if (this$orderName == null ? other$orderName != null : !this$orderName.equals(other$orderName)) return false;
        // BigDecimal equality depends on scale, so 1.0 and 1.00 make two requests unequal. The
        // same applies to maxCharge, shouldPayRatio, exchangeRate and totalAmount.
        Object this$totalCharge = this.getTotalCharge();
        Object other$totalCharge = other.getTotalCharge();
        if (this$totalCharge == null ? other$totalCharge != null : !this$totalCharge.equals(other$totalCharge))
            return false;
        Object this$invoiceIds = this.getInvoiceIds();
        Object other$invoiceIds = other.getInvoiceIds();
        // Two lists match only with the same length and equal elements at each index, so [1L, 1L]
        // and [1L] differ; duplicates count.
        if (this$invoiceIds == null ? other$invoiceIds != null : !this$invoiceIds.equals(other$invoiceIds))
            return false;
        Object this$invoiceId = this.getInvoiceId();
        Object other$invoiceId = other.getInvoiceId();
        // invoiceId is compared separately from invoiceIds. A request can carry one id here and a
        // different set in the list, and both must match for equality.
        if (this$invoiceId == null ? other$invoiceId != null : !this$invoiceId.equals(other$invoiceId)) return false;
        Object this$buyName = this.getBuyName();
        Object other$buyName = other.getBuyName();
        if (this$buyName == null ? other$buyName != null : !this$buyName.equals(other$buyName)) return false;
        Object this$taxNo = this.getTaxNo();
        Object other$taxNo = other.getTaxNo();
        if (this$taxNo == null ? other$taxNo != null : !this$taxNo.equals(other$taxNo)) return false;
        Object this$accountSetId = this.getAccountSetId();
        Object other$accountSetId = other.getAccountSetId();
        if (this$accountSetId == null ? other$accountSetId != null : !this$accountSetId.equals(other$accountSetId))
            return false;
        Object this$accountSetName = this.getAccountSetName();
        Object other$accountSetName = other.getAccountSetName();
        if (this$accountSetName == null ? other$accountSetName != null : !this$accountSetName.equals(other$accountSetName))
            return false;
        Object this$invoiceType = this.getInvoiceType();
        Object other$invoiceType = other.getInvoiceType();
        // invoiceType is a String and invoiceCategory an Integer, so their codes are compared as
        // text and as numbers respectively: "10" equals "10" here, and Integer 0 equals Integer 0
        // below.
        if (this$invoiceType == null ? other$invoiceType != null : !this$invoiceType.equals(other$invoiceType))
            return false;
        Object this$invoiceCategory = this.getInvoiceCategory();
        Object other$invoiceCategory = other.getInvoiceCategory();
        if (this$invoiceCategory == null ? other$invoiceCategory != null : !this$invoiceCategory.equals(other$invoiceCategory))
            return false;
        Object this$bank = this.getBank();
        Object other$bank = other.getBank();
        if (this$bank == null ? other$bank != null : !this$bank.equals(other$bank)) return false;
        Object this$account = this.getAccount();
        Object other$account = other.getAccount();
        if (this$account == null ? other$account != null : !this$account.equals(other$account)) return false;
        Object this$address = this.getAddress();
        Object other$address = other.getAddress();
        if (this$address == null ? other$address != null : !this$address.equals(other$address)) return false;
        Object this$phone = this.getPhone();
        Object other$phone = other.getPhone();
        if (this$phone == null ? other$phone != null : !this$phone.equals(other$phone)) return false;
        Object this$addressId = this.getAddressId();
        Object other$addressId = other.getAddressId();
        if (this$addressId == null ? other$addressId != null : !this$addressId.equals(other$addressId)) return false;
        Object this$receiveName = this.getReceiveName();
        Object other$receiveName = other.getReceiveName();
        if (this$receiveName == null ? other$receiveName != null : !this$receiveName.equals(other$receiveName))
            return false;
        Object this$province = this.getProvince();
        Object other$province = other.getProvince();
        if (this$province == null ? other$province != null : !this$province.equals(other$province)) return false;
        Object this$provinceCode = this.getProvinceCode();
        Object other$provinceCode = other.getProvinceCode();
        if (this$provinceCode == null ? other$provinceCode != null : !this$provinceCode.equals(other$provinceCode))
            return false;
        Object this$city = this.getCity();
        Object other$city = other.getCity();
        if (this$city == null ? other$city != null : !this$city.equals(other$city)) return false;
        Object this$cityCode = this.getCityCode();
        Object other$cityCode = other.getCityCode();
        if (this$cityCode == null ? other$cityCode != null : !this$cityCode.equals(other$cityCode)) return false;
        Object this$area = this.getArea();
        Object other$area = other.getArea();
        if (this$area == null ? other$area != null : !this$area.equals(other$area)) return false;
        Object this$areaCode = this.getAreaCode();
        Object other$areaCode = other.getAreaCode();
        if (this$areaCode == null ? other$areaCode != null : !this$areaCode.equals(other$areaCode)) return false;
        Object this$town = this.getTown();
        Object other$town = other.getTown();
        if (this$town == null ? other$town != null : !this$town.equals(other$town)) return false;
        Object this$townCode = this.getTownCode();
        Object other$townCode = other.getTownCode();
        if (this$townCode == null ? other$townCode != null : !this$townCode.equals(other$townCode)) return false;
        Object this$receiveAddr = this.getReceiveAddr();
        Object other$receiveAddr = other.getReceiveAddr();
        if (this$receiveAddr == null ? other$receiveAddr != null : !this$receiveAddr.equals(other$receiveAddr))
            return false;
        Object this$receivePhone = this.getReceivePhone();
        Object other$receivePhone = other.getReceivePhone();
        if (this$receivePhone == null ? other$receivePhone != null : !this$receivePhone.equals(other$receivePhone))
            return false;
        Object this$receiveEmail = this.getReceiveEmail();
        Object other$receiveEmail = other.getReceiveEmail();
        if (this$receiveEmail == null ? other$receiveEmail != null : !this$receiveEmail.equals(other$receiveEmail))
            return false;
        Object this$ruleType = this.getRuleType();
        Object other$ruleType = other.getRuleType();
        if (this$ruleType == null ? other$ruleType != null : !this$ruleType.equals(other$ruleType)) return false;
        Object this$maxOrderCount = this.getMaxOrderCount();
        Object other$maxOrderCount = other.getMaxOrderCount();
        if (this$maxOrderCount == null ? other$maxOrderCount != null : !this$maxOrderCount.equals(other$maxOrderCount))
            return false;
        Object this$maxCharge = this.getMaxCharge();
        Object other$maxCharge = other.getMaxCharge();
        if (this$maxCharge == null ? other$maxCharge != null : !this$maxCharge.equals(other$maxCharge)) return false;
        Object this$splitOrderList = this.getSplitOrderList();
        Object other$splitOrderList = other.getSplitOrderList();
        // Each pair of SplitOrderBO elements at the same index is compared with
        // SplitOrderBO.equals, so the result for this field depends on that class's own equality.
        if (this$splitOrderList == null ? other$splitOrderList != null : !this$splitOrderList.equals(other$splitOrderList))
            return false;
        Object this$dealDesc = this.getDealDesc();
        Object other$dealDesc = other.getDealDesc();
        if (this$dealDesc == null ? other$dealDesc != null : !this$dealDesc.equals(other$dealDesc)) return false;
        Object this$busiCode = this.getBusiCode();
        Object other$busiCode = other.getBusiCode();
        if (this$busiCode == null ? other$busiCode != null : !this$busiCode.equals(other$busiCode)) return false;
        Object this$busiName = this.getBusiName();
        Object other$busiName = other.getBusiName();
        if (this$busiName == null ? other$busiName != null : !this$busiName.equals(other$busiName)) return false;
        // Map equality depends on the entries' own equals methods. For a map of arbitrary Objects,
        // the result follows whatever those values implement.
        Object this$paramMap = this.getParamMap();
        Object other$paramMap = other.getParamMap();
        if (this$paramMap == null ? other$paramMap != null : !this$paramMap.equals(other$paramMap)) return false;
        Object this$fscOrderInfoBoMap = this.getFscOrderInfoBoMap();
        Object other$fscOrderInfoBoMap = other.getFscOrderInfoBoMap();
        // Map.equals needs the same key set and equal values for each key, whatever the insertion
        // order. Maps filled with keys 1L then 2L, or 2L then 1L, with the same values therefore
        // match.
        if (this$fscOrderInfoBoMap == null ? other$fscOrderInfoBoMap != null : !this$fscOrderInfoBoMap.equals(other$fscOrderInfoBoMap))
            return false;
        Object this$relType = this.getRelType();
        Object other$relType = other.getRelType();
        if (this$relType == null ? other$relType != null : !this$relType.equals(other$relType)) return false;
        Object this$payeeAccountName = this.getPayeeAccountName();
        Object other$payeeAccountName = other.getPayeeAccountName();
        if (this$payeeAccountName == null ? other$payeeAccountName != null : !this$payeeAccountName.equals(other$payeeAccountName))
            return false;
        Object this$payeeId = this.getPayeeId();
        Object other$payeeId = other.getPayeeId();
        if (this$payeeId == null ? other$payeeId != null : !this$payeeId.equals(other$payeeId)) return false;
        Object this$payeeName = this.getPayeeName();
        Object other$payeeName = other.getPayeeName();
        if (this$payeeName == null ? other$payeeName != null : !this$payeeName.equals(other$payeeName)) return false;
        Object this$payerId = this.getPayerId();
        Object other$payerId = other.getPayerId();
        if (this$payerId == null ? other$payerId != null : !this$payerId.equals(other$payerId)) return false;
        Object this$payerName = this.getPayerName();
        Object other$payerName = other.getPayerName();
        if (this$payerName == null ? other$payerName != null : !this$payerName.equals(other$payerName)) return false;
        Object this$payType = this.getPayType();
        Object other$payType = other.getPayType();
        if (this$payType == null ? other$payType != null : !this$payType.equals(other$payType)) return false;
        Object this$buildAction = this.getBuildAction();
        Object other$buildAction = other.getBuildAction();
        if (this$buildAction == null ? other$buildAction != null : !this$buildAction.equals(other$buildAction))
            return false;
        Object this$buynerNo = this.getBuynerNo();
        Object other$buynerNo = other.getBuynerNo();
        if (this$buynerNo == null ? other$buynerNo != null : !this$buynerNo.equals(other$buynerNo)) return false;
        Object this$buynerName = this.getBuynerName();
        Object other$buynerName = other.getBuynerName();
        if (this$buynerName == null ? other$buynerName != null : !this$buynerName.equals(other$buynerName))
            return false;
        Object this$buynerErpNo = this.getBuynerErpNo();
        Object other$buynerErpNo = other.getBuynerErpNo();
        if (this$buynerErpNo == null ? other$buynerErpNo != null : !this$buynerErpNo.equals(other$buynerErpNo))
            return false;
        Object this$fscShouldPayPOS = this.getFscShouldPayPOS();
        Object other$fscShouldPayPOS = other.getFscShouldPayPOS();
        if (this$fscShouldPayPOS == null ? other$fscShouldPayPOS != null : !this$fscShouldPayPOS.equals(other$fscShouldPayPOS))
            return false;
        Object this$operatorId = this.getOperatorId();
        Object other$operatorId = other.getOperatorId();
        if (this$operatorId == null ? other$operatorId != null : !this$operatorId.equals(other$operatorId))
            return false;
        Object this$operationNo = this.getOperationNo();
        Object other$operationNo = other.getOperationNo();
        if (this$operationNo == null ? other$operationNo != null : !this$operationNo.equals(other$operationNo))
            return false;
        Object this$deptId = this.getDeptId();
        Object other$deptId = other.getDeptId();
        if (this$deptId == null ? other$deptId != null : !this$deptId.equals(other$deptId)) return false;
        Object this$deptName = this.getDeptName();
        Object other$deptName = other.getDeptName();
        if (this$deptName == null ? other$deptName != null : !this$deptName.equals(other$deptName)) return false;
        Object this$personId = this.getPersonId();
        Object other$personId = other.getPersonId();
        if (this$personId == null ? other$personId != null : !this$personId.equals(other$personId)) return false;
        Object this$personName = this.getPersonName();
        Object other$personName = other.getPersonName();
        if (this$personName == null ? other$personName != null : !this$personName.equals(other$personName))
            return false;
        Object this$ycUserId = this.getYcUserId();
        Object other$ycUserId = other.getYcUserId();
        if (this$ycUserId == null ? other$ycUserId != null : !this$ycUserId.equals(other$ycUserId)) return false;
        Object this$webSource = this.getWebSource();
        Object other$webSource = other.getWebSource();
        if (this$webSource == null ? other$webSource != null : !this$webSource.equals(other$webSource)) return false;
        Object this$autoBill = this.getAutoBill();
        Object other$autoBill = other.getAutoBill();
        if (this$autoBill == null ? other$autoBill != null : !this$autoBill.equals(other$autoBill)) return false;
        Object this$payNodeRule = this.getPayNodeRule();
        Object other$payNodeRule = other.getPayNodeRule();
        if (this$payNodeRule == null ? other$payNodeRule != null : !this$payNodeRule.equals(other$payNodeRule))
            return false;
        Object this$individuallyPayType = this.getIndividuallyPayType();
        Object other$individuallyPayType = other.getIndividuallyPayType();
        if (this$individuallyPayType == null ? other$individuallyPayType != null : !this$individuallyPayType.equals(other$individuallyPayType))
            return false;
        Object this$invoiceRemark = this.getInvoiceRemark();
        Object other$invoiceRemark = other.getInvoiceRemark();
        if (this$invoiceRemark == null ? other$invoiceRemark != null : !this$invoiceRemark.equals(other$invoiceRemark))
            return false;
        Object this$remark = this.getRemark();
        Object other$remark = other.getRemark();
        if (this$remark == null ? other$remark != null : !this$remark.equals(other$remark)) return false;
        Object this$operationArea = this.getOperationArea();
        Object other$operationArea = other.getOperationArea();
        if (this$operationArea == null ? other$operationArea != null : !this$operationArea.equals(other$operationArea))
            return false;
        Object this$settleType = this.getSettleType();
        Object other$settleType = other.getSettleType();
        if (this$settleType == null ? other$settleType != null : !this$settleType.equals(other$settleType))
            return false;
        Object this$userType = this.getUserType();
        Object other$userType = other.getUserType();
        if (this$userType == null ? other$userType != null : !this$userType.equals(other$userType)) return false;
        Object this$invoiceValueType = this.getInvoiceValueType();
        Object other$invoiceValueType = other.getInvoiceValueType();
        if (this$invoiceValueType == null ? other$invoiceValueType != null : !this$invoiceValueType.equals(other$invoiceValueType))
            return false;
        Object this$shouldPayRatio = this.getShouldPayRatio();
        Object other$shouldPayRatio = other.getShouldPayRatio();
        if (this$shouldPayRatio == null ? other$shouldPayRatio != null : !this$shouldPayRatio.equals(other$shouldPayRatio))
            return false;
        Object this$attachmentList = this.getAttachmentList();
        Object other$attachmentList = other.getAttachmentList();
        // AttachmentBO elements are compared by their own equals at each index. Two attachments in
        // swapped order make the requests unequal.
        if (this$attachmentList == null ? other$attachmentList != null : !this$attachmentList.equals(other$attachmentList))
            return false;
        Object this$isEquipPurchase = this.getIsEquipPurchase();
        Object other$isEquipPurchase = other.getIsEquipPurchase();
        if (this$isEquipPurchase == null ? other$isEquipPurchase != null : !this$isEquipPurchase.equals(other$isEquipPurchase))
            return false;
        Object this$colmunCode = this.getColmunCode();
        Object other$colmunCode = other.getColmunCode();
        if (this$colmunCode == null ? other$colmunCode != null : !this$colmunCode.equals(other$colmunCode))
            return false;
        Object this$colmunName = this.getColmunName();
        Object other$colmunName = other.getColmunName();
        if (this$colmunName == null ? other$colmunName != null : !this$colmunName.equals(other$colmunName))
            return false;
        Object this$fscOrderNo = this.getFscOrderNo();
        Object other$fscOrderNo = other.getFscOrderNo();
        if (this$fscOrderNo == null ? other$fscOrderNo != null : !this$fscOrderNo.equals(other$fscOrderNo))
            return false;
        Object this$subOrgId = this.getSubOrgId();
        Object other$subOrgId = other.getSubOrgId();
        if (this$subOrgId == null ? other$subOrgId != null : !this$subOrgId.equals(other$subOrgId)) return false;
        Object this$subOrgName = this.getSubOrgName();
        Object other$subOrgName = other.getSubOrgName();
        if (this$subOrgName == null ? other$subOrgName != null : !this$subOrgName.equals(other$subOrgName))
            return false;
        Object this$comCode = this.getComCode();
        Object other$comCode = other.getComCode();
        if (this$comCode == null ? other$comCode != null : !this$comCode.equals(other$comCode)) return false;
        Object this$unifyUserId = this.getUnifyUserId();
        Object other$unifyUserId = other.getUnifyUserId();
        if (this$unifyUserId == null ? other$unifyUserId != null : !this$unifyUserId.equals(other$unifyUserId))
            return false;
        Object this$unifyUserName = this.getUnifyUserName();
        Object other$unifyUserName = other.getUnifyUserName();
        if (this$unifyUserName == null ? other$unifyUserName != null : !this$unifyUserName.equals(other$unifyUserName))
            return false;
        Object this$unifyDeptId = this.getUnifyDeptId();
        Object other$unifyDeptId = other.getUnifyDeptId();
        if (this$unifyDeptId == null ? other$unifyDeptId != null : !this$unifyDeptId.equals(other$unifyDeptId))
            return false;
        Object this$unifyDeptName = this.getUnifyDeptName();
        Object other$unifyDeptName = other.getUnifyDeptName();
        if (this$unifyDeptName == null ? other$unifyDeptName != null : !this$unifyDeptName.equals(other$unifyDeptName))
            return false;
        Object this$unifyOrgId = this.getUnifyOrgId();
        Object other$unifyOrgId = other.getUnifyOrgId();
        if (this$unifyOrgId == null ? other$unifyOrgId != null : !this$unifyOrgId.equals(other$unifyOrgId))
            return false;
        Object this$unifyOrgName = this.getUnifyOrgName();
        Object other$unifyOrgName = other.getUnifyOrgName();
        if (this$unifyOrgName == null ? other$unifyOrgName != null : !this$unifyOrgName.equals(other$unifyOrgName))
            return false;
        Object this$unifyComCode = this.getUnifyComCode();
        Object other$unifyComCode = other.getUnifyComCode();
        if (this$unifyComCode == null ? other$unifyComCode != null : !this$unifyComCode.equals(other$unifyComCode))
            return false;
        Object this$handlerUserId = this.getHandlerUserId();
        Object other$handlerUserId = other.getHandlerUserId();
        if (this$handlerUserId == null ? other$handlerUserId != null : !this$handlerUserId.equals(other$handlerUserId))
            return false;
        Object this$writeOffList = this.getWriteOffList();
        Object other$writeOffList = other.getWriteOffList();
        if (this$writeOffList == null ? other$writeOffList != null : !this$writeOffList.equals(other$writeOffList))
            return false;
        Object this$orgCodeIn = this.getOrgCodeIn();
        Object other$orgCodeIn = other.getOrgCodeIn();
        if (this$orgCodeIn == null ? other$orgCodeIn != null : !this$orgCodeIn.equals(other$orgCodeIn)) return false;
        Object this$funcAccountId = this.getFuncAccountId();
        Object other$funcAccountId = other.getFuncAccountId();
        if (this$funcAccountId == null ? other$funcAccountId != null : !this$funcAccountId.equals(other$funcAccountId))
            return false;
        Object this$funcAccountName = this.getFuncAccountName();
        Object other$funcAccountName = other.getFuncAccountName();
        if (this$funcAccountName == null ? other$funcAccountName != null : !this$funcAccountName.equals(other$funcAccountName))
            return false;
        Object this$payeeBankAccount = this.getPayeeBankAccount();
        Object other$payeeBankAccount = other.getPayeeBankAccount();
        if (this$payeeBankAccount == null ? other$payeeBankAccount != null : !this$payeeBankAccount.equals(other$payeeBankAccount))
            return false;
        Object this$payeeBankName = this.getPayeeBankName();
        Object other$payeeBankName = other.getPayeeBankName();
        if (this$payeeBankName == null ? other$payeeBankName != null : !this$payeeBankName.equals(other$payeeBankName))
            return false;
        Object this$payMethod = this.getPayMethod();
        Object other$payMethod = other.getPayMethod();
        if (this$payMethod == null ? other$payMethod != null : !this$payMethod.equals(other$payMethod)) return false;
        Object this$payChannel = this.getPayChannel();
        Object other$payChannel = other.getPayChannel();
        if (this$payChannel == null ? other$payChannel != null : !this$payChannel.equals(other$payChannel))
            return false;
        Object this$shouldPayMethod = this.getShouldPayMethod();
        Object other$shouldPayMethod = other.getShouldPayMethod();
        if (this$shouldPayMethod == null ? other$shouldPayMethod != null : !this$shouldPayMethod.equals(other$shouldPayMethod))
            return false;
        // Date equality compares the exact millisecond instant. Dates on the same day but at
        // different times are unequal.
        Object this$payDate = this.getPayDate();
        Object other$payDate = other.getPayDate();
        if (this$payDate == null ? other$payDate != null : !this$payDate.equals(other$payDate)) return false;
        Object this$paymentMethod = this.getPaymentMethod();
        Object other$paymentMethod = other.getPaymentMethod();
        if (this$paymentMethod == null ? other$paymentMethod != null : !this$paymentMethod.equals(other$paymentMethod))
            return false;
        Object this$fscOrderPayItemBOS = this.getFscOrderPayItemBOS();
        Object other$fscOrderPayItemBOS = other.getFscOrderPayItemBOS();
        if (this$fscOrderPayItemBOS == null ? other$fscOrderPayItemBOS != null : !this$fscOrderPayItemBOS.equals(other$fscOrderPayItemBOS))
            return false;
        Object this$planItemBOs = this.getPlanItemBOs();
        Object other$planItemBOs = other.getPlanItemBOs();
        if (this$planItemBOs == null ? other$planItemBOs != null : !this$planItemBOs.equals(other$planItemBOs))
            return false;
        Object this$busiCodeReset = this.getBusiCodeReset();
        Object other$busiCodeReset = other.getBusiCodeReset();
        if (this$busiCodeReset == null ? other$busiCodeReset != null : !this$busiCodeReset.equals(other$busiCodeReset))
            return false;
        Object this$idNo = this.getIdNo();
        Object other$idNo = other.getIdNo();
        // idNo is compared as exact text. The same value with different spacing or letter case
        // counts as a mismatch.
        if (this$idNo == null ? other$idNo != null : !this$idNo.equals(other$idNo)) return false;
        Object this$isQuality = this.getIsQuality();
        Object other$isQuality = other.getIsQuality();
        if (this$isQuality == null ? other$isQuality != null : !this$isQuality.equals(other$isQuality)) return false;
        Object this$confirmType = this.getConfirmType();
        Object other$confirmType = other.getConfirmType();
        if (this$confirmType == null ? other$confirmType != null : !this$confirmType.equals(other$confirmType))
            return false;
        Object this$currency = this.getCurrency();
        Object other$currency = other.getCurrency();
        if (this$currency == null ? other$currency != null : !this$currency.equals(other$currency)) return false;
        Object this$exchangeRate = this.getExchangeRate();
        Object other$exchangeRate = other.getExchangeRate();
        if (this$exchangeRate == null ? other$exchangeRate != null : !this$exchangeRate.equals(other$exchangeRate))
            return false;
        Object this$businessItemCode = this.getBusinessItemCode();
        Object other$businessItemCode = other.getBusinessItemCode();
        if (this$businessItemCode == null ? other$businessItemCode != null : !this$businessItemCode.equals(other$businessItemCode))
            return false;
        Object this$businessItemName = this.getBusinessItemName();
        Object other$businessItemName = other.getBusinessItemName();
        if (this$businessItemName == null ? other$businessItemName != null : !this$businessItemName.equals(other$businessItemName))
            return false;
        Object this$bizDeptCode = this.getBizDeptCode();
        Object other$bizDeptCode = other.getBizDeptCode();
        if (this$bizDeptCode == null ? other$bizDeptCode != null : !this$bizDeptCode.equals(other$bizDeptCode))
            return false;
        Object this$bizDeptName = this.getBizDeptName();
        Object other$bizDeptName = other.getBizDeptName();
        if (this$bizDeptName == null ? other$bizDeptName != null : !this$bizDeptName.equals(other$bizDeptName))
            return false;
        Object this$independenceCostCode = this.getIndependenceCostCode();
        Object other$independenceCostCode = other.getIndependenceCostCode();
        if (this$independenceCostCode == null ? other$independenceCostCode != null : !this$independenceCostCode.equals(other$independenceCostCode))
            return false;
        Object this$independenceCostName = this.getIndependenceCostName();
        Object other$independenceCostName = other.getIndependenceCostName();
        if (this$independenceCostName == null ? other$independenceCostName != null : !this$independenceCostName.equals(other$independenceCostName))
            return false;
        Object this$projectSegmentCode = this.getProjectSegmentCode();
        Object other$projectSegmentCode = other.getProjectSegmentCode();
        if (this$projectSegmentCode == null ? other$projectSegmentCode != null : !this$projectSegmentCode.equals(other$projectSegmentCode))
            return false;
        Object this$projectSegmentName = this.getProjectSegmentName();
        Object other$projectSegmentName = other.getProjectSegmentName();
        if (this$projectSegmentName == null ? other$projectSegmentName != null : !this$projectSegmentName.equals(other$projectSegmentName))
            return false;
        Object this$vendorSiteId = this.getVendorSiteId();
        Object other$vendorSiteId = other.getVendorSiteId();
        if (this$vendorSiteId == null ? other$vendorSiteId != null : !this$vendorSiteId.equals(other$vendorSiteId))
            return false;
        Object this$vendorSiteName = this.getVendorSiteName();
        Object other$vendorSiteName = other.getVendorSiteName();
        if (this$vendorSiteName == null ? other$vendorSiteName != null : !this$vendorSiteName.equals(other$vendorSiteName))
            return false;
        Object this$businessDate = this.getBusinessDate();
        Object other$businessDate = other.getBusinessDate();
        // Date.equals compares getTime values, so two distinct Date objects for the same
        // millisecond match even though they are different objects.
        if (this$businessDate == null ? other$businessDate != null : !this$businessDate.equals(other$businessDate))
            return false;
        Object this$note = this.getNote();
        Object other$note = other.getNote();
        if (this$note == null ? other$note != null : !this$note.equals(other$note)) return false;
        Object this$bizDeptOrgId = this.getBizDeptOrgId();
        Object other$bizDeptOrgId = other.getBizDeptOrgId();
        if (this$bizDeptOrgId == null ? other$bizDeptOrgId != null : !this$bizDeptOrgId.equals(other$bizDeptOrgId))
            return false;
        Object this$financeOrgId = this.getFinanceOrgId();
        Object other$financeOrgId = other.getFinanceOrgId();
        if (this$financeOrgId == null ? other$financeOrgId != null : !this$financeOrgId.equals(other$financeOrgId))
            return false;
        Object this$financeOrgName = this.getFinanceOrgName();
        Object other$financeOrgName = other.getFinanceOrgName();
        if (this$financeOrgName == null ? other$financeOrgName != null : !this$financeOrgName.equals(other$financeOrgName))
            return false;
        Object this$financeDeptId = this.getFinanceDeptId();
        Object other$financeDeptId = other.getFinanceDeptId();
        if (this$financeDeptId == null ? other$financeDeptId != null : !this$financeDeptId.equals(other$financeDeptId))
            return false;
        Object this$financeDeptName = this.getFinanceDeptName();
        Object other$financeDeptName = other.getFinanceDeptName();
        if (this$financeDeptName == null ? other$financeDeptName != null : !this$financeDeptName.equals(other$financeDeptName))
            return false;
        Object this$financeUserName = this.getFinanceUserName();
        Object other$financeUserName = other.getFinanceUserName();
        if (this$financeUserName == null ? other$financeUserName != null : !this$financeUserName.equals(other$financeUserName))
            return false;
        Object this$financeUserId = this.getFinanceUserId();
        Object other$financeUserId = other.getFinanceUserId();
        if (this$financeUserId == null ? other$financeUserId != null : !this$financeUserId.equals(other$financeUserId))
            return false;
        Object this$accountEntityCode = this.getAccountEntityCode();
        Object other$accountEntityCode = other.getAccountEntityCode();
        if (this$accountEntityCode == null ? other$accountEntityCode != null : !this$accountEntityCode.equals(other$accountEntityCode))
            return false;
        Object this$accountEntityName = this.getAccountEntityName();
        Object other$accountEntityName = other.getAccountEntityName();
        if (this$accountEntityName == null ? other$accountEntityName != null : !this$accountEntityName.equals(other$accountEntityName))
            return false;
        Object this$bizTypeCode = this.getBizTypeCode();
        Object other$bizTypeCode = other.getBizTypeCode();
        if (this$bizTypeCode == null ? other$bizTypeCode != null : !this$bizTypeCode.equals(other$bizTypeCode))
            return false;
        Object this$bizTypeName = this.getBizTypeName();
        Object other$bizTypeName = other.getBizTypeName();
        if (this$bizTypeName == null ? other$bizTypeName != null : !this$bizTypeName.equals(other$bizTypeName))
            return false;
        Object this$totalAmount = this.getTotalAmount();
        Object other$totalAmount = other.getTotalAmount();
        if (this$totalAmount == null ? other$totalAmount != null : !this$totalAmount.equals(other$totalAmount))
            return false;
        Object this$segmentCode = this.getSegmentCode();
        Object other$segmentCode = other.getSegmentCode();
        if (this$segmentCode == null ? other$segmentCode != null : !this$segmentCode.equals(other$segmentCode))
            return false;
        Object this$segmentName = this.getSegmentName();
        Object other$segmentName = other.getSegmentName();
        if (this$segmentName == null ? other$segmentName != null : !this$segmentName.equals(other$segmentName))
            return false;
        Object this$companySegmentCode = this.getCompanySegmentCode();
        Object other$companySegmentCode = other.getCompanySegmentCode();
        if (this$companySegmentCode == null ? other$companySegmentCode != null : !this$companySegmentCode.equals(other$companySegmentCode))
            return false;
        Object this$companySegmentName = this.getCompanySegmentName();
        Object other$companySegmentName = other.getCompanySegmentName();
        if (this$companySegmentName == null ? other$companySegmentName != null : !this$companySegmentName.equals(other$companySegmentName))
            return false;
        Object this$cashUnitCode = this.getCashUnitCode();
        Object other$cashUnitCode = other.getCashUnitCode();
        if (this$cashUnitCode == null ? other$cashUnitCode != null : !this$cashUnitCode.equals(other$cashUnitCode))
            return false;
        Object this$cashUnitName = this.getCashUnitName();
        Object other$cashUnitName = other.getCashUnitName();
        if (this$cashUnitName == null ? other$cashUnitName != null : !this$cashUnitName.equals(other$cashUnitName))
            return false;
        Object this$costCenterName = this.getCostCenterName();
        Object other$costCenterName = other.getCostCenterName();
        if (this$costCenterName == null ? other$costCenterName != null : !this$costCenterName.equals(other$costCenterName))
            return false;
        Object this$costCenterCode = this.getCostCenterCode();
        Object other$costCenterCode = other.getCostCenterCode();
        if (this$costCenterCode == null ? other$costCenterCode != null : !this$costCenterCode.equals(other$costCenterCode))
            return false;
        Object this$fdPayType = this.getFdPayType();
        Object other$fdPayType = other.getFdPayType();
        if (this$fdPayType == null ? other$fdPayType != null : !this$fdPayType.equals(other$fdPayType)) return false;
        Object this$settleState = this.getSettleState();
        Object other$settleState = other.getSettleState();
        if (this$settleState == null ? other$settleState != null : !this$settleState.equals(other$settleState))
            return false;
        Object this$contractSegmentCode = this.getContractSegmentCode();
        Object other$contractSegmentCode = other.getContractSegmentCode();
        if (this$contractSegmentCode == null ? other$contractSegmentCode != null : !this$contractSegmentCode.equals(other$contractSegmentCode))
            return false;
        Object this$contractSegmentName = this.getContractSegmentName();
        Object other$contractSegmentName = other.getContractSegmentName();
        if (this$contractSegmentName == null ? other$contractSegmentName != null : !this$contractSegmentName.equals(other$contractSegmentName))
            return false;
        Object this$panDueDate = this.getPanDueDate();
        Object other$panDueDate = other.getPanDueDate();
        if (this$panDueDate == null ? other$panDueDate != null : !this$panDueDate.equals(other$panDueDate))
            return false;
        Object this$estimateBillGuid = this.getEstimateBillGuid();
        Object other$estimateBillGuid = other.getEstimateBillGuid();
        if (this$estimateBillGuid == null ? other$estimateBillGuid != null : !this$estimateBillGuid.equals(other$estimateBillGuid))
            return false;
        Object this$estimateBillCode = this.getEstimateBillCode();
        Object other$estimateBillCode = other.getEstimateBillCode();
        if (this$estimateBillCode == null ? other$estimateBillCode != null : !this$estimateBillCode.equals(other$estimateBillCode))
            return false;
        Object this$estimateBizTypeCode = this.getEstimateBizTypeCode();
        Object other$estimateBizTypeCode = other.getEstimateBizTypeCode();
        if (this$estimateBizTypeCode == null ? other$estimateBizTypeCode != null : !this$estimateBizTypeCode.equals(other$estimateBizTypeCode))
            return false;
        Object this$cwOrgId = this.getCwOrgId();
        Object other$cwOrgId = other.getCwOrgId();
        // cwOrgId is the final check. agentAccount and workNo are never read in this method, so
        // two requests that differ only in those fields are equal.
        if (this$cwOrgId == null ? other$cwOrgId != null : !this$cwOrgId.equals(other$cwOrgId)) return false;
        // Reached only when every field matched, so any field added to the class must also be
        // added above or it will be ignored.
        return true;
    }

    /**
     * Returning true for any instance of this type lets subclasses narrow equality by overriding
     * this method.
     */
    protected boolean canEqual(Object other) {
        // For a plain FscCreateFinanceBillOrderBusiReqBO argument this returns true, and for null
        // it returns false because the instanceof test fails. A subclass that overrides it to test
        // for its own type makes a base request and that subclass unequal in both directions.
        return other instanceof FscCreateFinanceBillOrderBusiReqBO;
    }

    /**
     * Follows the same field list as equals, so objects that are equal produce the same hash. Keep
     * both lists in step when fields change.
     */
    @Override
    public int hashCode() {
        // Each step multiplies the running value by 59 and adds the field's hash, or 43 for null.
        // For example, a null operType gives 1*59+43 = 102, and a null fscOrderId then gives
        // 102*59+43 = 6061.
        final int PRIME = 59;
        // int arithmetic wraps on overflow, so with this many fields the result routinely wraps.
        // That is harmless for hashing.
        int result = 1;
        // Starts from 1 and reads each field through its getter, in the same order as equals, so a
        // getter overridden in a subclass affects the hash and equality alike.
        Object $operType = this.getOperType();
        // With operType 1, Integer.hashCode gives 1, so result becomes 1*59+1 = 60. With operType
        // 0 it becomes 59, which differs from the 102 that null gives.
        result = result * PRIME + ($operType == null ? 43 : $operType.hashCode());
        Object $fscOrderId = this.getFscOrderId();
        // Long.hashCode is (int)(v ^ (v >>> 32)). For fscOrderId 5 that is 5, giving 60*59+5 =
        // 3545 after an operType of 1. For 4294967296 (2^32) it is 1, the same as for 1, so those
        // two ids collide at this step.
        result = result * PRIME + ($fscOrderId == null ? 43 : $fscOrderId.hashCode());
        Object $makeType = this.getMakeType();
        result = result * PRIME + ($makeType == null ? 43 : $makeType.hashCode());
        Object $receiveType = this.getReceiveType();
        result = result * PRIME + ($receiveType == null ? 43 : $receiveType.hashCode());
        Object $orderFlow = this.getOrderFlow();
        result = result * PRIME + ($orderFlow == null ? 43 : $orderFlow.hashCode());
        Object $orderSource = this.getOrderSource();
        // String.hashCode sums the chars times powers of 31, so an orderSource of "10" gives
        // 49*31+48 = 1567. Equal strings always give equal codes.
        result = result * PRIME + ($orderSource == null ? 43 : $orderSource.hashCode());
        Object $supplierId = this.getSupplierId();
        result = result * PRIME + ($supplierId == null ? 43 : $supplierId.hashCode());
        Object $supplierName = this.getSupplierName();
        result = result * PRIME + ($supplierName == null ? 43 : $supplierName.hashCode());
        Object $purchaserId = this.getPurchaserId();
        result = result * PRIME + ($purchaserId == null ? 43 : $purchaserId.hashCode());
        Object $purchaserName = this.getPurchaserName();
        result = result * PRIME + ($purchaserName == null ? 43 : $purchaserName.hashCode());
        Object $proOrgId = this.getProOrgId();
        result = result * PRIME + ($proOrgId == null ? 43 : $proOrgId.hashCode());
        Object $proOrgName = this.getProOrgName();
        result = result * PRIME + ($proOrgName == null ? 43 : $proOrgName.hashCode());
        Object $orderType = this.getOrderType();
        result = result * PRIME + ($orderType == null ? 43 : $orderType.hashCode());
        Object $orderNos = this.getOrderNos();
        // A list's hash depends on element order, which is consistent with the order-sensitive
        // equals above.
        result = result * PRIME + ($orderNos == null ? 43 : $orderNos.hashCode());
        Object $orderName = this.getOrderName();
        result = result * PRIME + ($orderName == null ? 43 : $orderName.hashCode());
        Object $totalCharge = this.getTotalCharge();
        // BigDecimal mixes its scale into its hash, so 1.0 and 1.00 contribute different values
        // here. That keeps hashCode in step with the scale-sensitive equals.
        result = result * PRIME + ($totalCharge == null ? 43 : $totalCharge.hashCode());
        Object $invoiceIds = this.getInvoiceIds();
        // List.hashCode starts at 1 and folds each element in as 31*h + e.hashCode(), with 0 for a
        // null element. invoiceIds [5L] gives 31*1+5 = 36, an empty list gives 1, and a null list
        // gives 43.
        result = result * PRIME + ($invoiceIds == null ? 43 : $invoiceIds.hashCode());
        Object $invoiceId = this.getInvoiceId();
        result = result * PRIME + ($invoiceId == null ? 43 : $invoiceId.hashCode());
        Object $buyName = this.getBuyName();
        result = result * PRIME + ($buyName == null ? 43 : $buyName.hashCode());
        Object $taxNo = this.getTaxNo();
        result = result * PRIME + ($taxNo == null ? 43 : $taxNo.hashCode());
        Object $accountSetId = this.getAccountSetId();
        result = result * PRIME + ($accountSetId == null ? 43 : $accountSetId.hashCode());
        Object $accountSetName = this.getAccountSetName();
        result = result * PRIME + ($accountSetName == null ? 43 : $accountSetName.hashCode());
        Object $invoiceType = this.getInvoiceType();
        result = result * PRIME + ($invoiceType == null ? 43 : $invoiceType.hashCode());
        Object $invoiceCategory = this.getInvoiceCategory();
        result = result * PRIME + ($invoiceCategory == null ? 43 : $invoiceCategory.hashCode());
        Object $bank = this.getBank();
        result = result * PRIME + ($bank == null ? 43 : $bank.hashCode());
        Object $account = this.getAccount();
        result = result * PRIME + ($account == null ? 43 : $account.hashCode());
        Object $address = this.getAddress();
        result = result * PRIME + ($address == null ? 43 : $address.hashCode());
        Object $phone = this.getPhone();
        result = result * PRIME + ($phone == null ? 43 : $phone.hashCode());
        Object $addressId = this.getAddressId();
        result = result * PRIME + ($addressId == null ? 43 : $addressId.hashCode());
        Object $receiveName = this.getReceiveName();
        result = result * PRIME + ($receiveName == null ? 43 : $receiveName.hashCode());
        Object $province = this.getProvince();
        result = result * PRIME + ($province == null ? 43 : $province.hashCode());
        Object $provinceCode = this.getProvinceCode();
        result = result * PRIME + ($provinceCode == null ? 43 : $provinceCode.hashCode());
        Object $city = this.getCity();
        result = result * PRIME + ($city == null ? 43 : $city.hashCode());
        Object $cityCode = this.getCityCode();
        result = result * PRIME + ($cityCode == null ? 43 : $cityCode.hashCode());
        Object $area = this.getArea();
        result = result * PRIME + ($area == null ? 43 : $area.hashCode());
        Object $areaCode = this.getAreaCode();
        result = result * PRIME + ($areaCode == null ? 43 : $areaCode.hashCode());
        Object $town = this.getTown();
        result = result * PRIME + ($town == null ? 43 : $town.hashCode());
        Object $townCode = this.getTownCode();
        result = result * PRIME + ($townCode == null ? 43 : $townCode.hashCode());
        Object $receiveAddr = this.getReceiveAddr();
        result = result * PRIME + ($receiveAddr == null ? 43 : $receiveAddr.hashCode());
        Object $receivePhone = this.getReceivePhone();
        result = result * PRIME + ($receivePhone == null ? 43 : $receivePhone.hashCode());
        Object $receiveEmail = this.getReceiveEmail();
        result = result * PRIME + ($receiveEmail == null ? 43 : $receiveEmail.hashCode());
        Object $ruleType = this.getRuleType();
        result = result * PRIME + ($ruleType == null ? 43 : $ruleType.hashCode());
        Object $maxOrderCount = this.getMaxOrderCount();
        result = result * PRIME + ($maxOrderCount == null ? 43 : $maxOrderCount.hashCode());
        Object $maxCharge = this.getMaxCharge();
        result = result * PRIME + ($maxCharge == null ? 43 : $maxCharge.hashCode());
        Object $splitOrderList = this.getSplitOrderList();
        result = result * PRIME + ($splitOrderList == null ? 43 : $splitOrderList.hashCode());
        Object $dealDesc = this.getDealDesc();
        result = result * PRIME + ($dealDesc == null ? 43 : $dealDesc.hashCode());
        Object $busiCode = this.getBusiCode();
        result = result * PRIME + ($busiCode == null ? 43 : $busiCode.hashCode());
        Object $busiName = this.getBusiName();
        result = result * PRIME + ($busiName == null ? 43 : $busiName.hashCode());
        Object $paramMap = this.getParamMap();
        // Map.hashCode is the sum over entries of key.hashCode() ^ value.hashCode(), so entry
        // order does not matter. If paramMap holds this request as a value, hashing it calls this
        // method again without end and throws StackOverflowError.
        result = result * PRIME + ($paramMap == null ? 43 : $paramMap.hashCode());
        Object $fscOrderInfoBoMap = this.getFscOrderInfoBoMap();
        // Each entry contributes its Long key's hash XOR the FscOrderInfoBO's own hashCode, so
        // this field's part follows whatever that class computes.
        result = result * PRIME + ($fscOrderInfoBoMap == null ? 43 : $fscOrderInfoBoMap.hashCode());
        Object $relType = this.getRelType();
        result = result * PRIME + ($relType == null ? 43 : $relType.hashCode());
        Object $payeeAccountName = this.getPayeeAccountName();
        result = result * PRIME + ($payeeAccountName == null ? 43 : $payeeAccountName.hashCode());
        Object $payeeId = this.getPayeeId();
        result = result * PRIME + ($payeeId == null ? 43 : $payeeId.hashCode());
        Object $payeeName = this.getPayeeName();
        result = result * PRIME + ($payeeName == null ? 43 : $payeeName.hashCode());
        Object $payerId = this.getPayerId();
        result = result * PRIME + ($payerId == null ? 43 : $payerId.hashCode());
        Object $payerName = this.getPayerName();
        result = result * PRIME + ($payerName == null ? 43 : $payerName.hashCode());
        Object $payType = this.getPayType();
        result = result * PRIME + ($payType == null ? 43 : $payType.hashCode());
        Object $buildAction = this.getBuildAction();
        result = result * PRIME + ($buildAction == null ? 43 : $buildAction.hashCode());
        Object $buynerNo = this.getBuynerNo();
        result = result * PRIME + ($buynerNo == null ? 43 : $buynerNo.hashCode());
        Object $buynerName = this.getBuynerName();
        result = result * PRIME + ($buynerName == null ? 43 : $buynerName.hashCode());
        Object $buynerErpNo = this.getBuynerErpNo();
        result = result * PRIME + ($buynerErpNo == null ? 43 : $buynerErpNo.hashCode());
        Object $fscShouldPayPOS = this.getFscShouldPayPOS();
        result = result * PRIME + ($fscShouldPayPOS == null ? 43 : $fscShouldPayPOS.hashCode());
        Object $operatorId = this.getOperatorId();
        result = result * PRIME + ($operatorId == null ? 43 : $operatorId.hashCode());
        Object $operationNo = this.getOperationNo();
        result = result * PRIME + ($operationNo == null ? 43 : $operationNo.hashCode());
        Object $deptId = this.getDeptId();
        result = result * PRIME + ($deptId == null ? 43 : $deptId.hashCode());
        Object $deptName = this.getDeptName();
        result = result * PRIME + ($deptName == null ? 43 : $deptName.hashCode());
        Object $personId = this.getPersonId();
        result = result * PRIME + ($personId == null ? 43 : $personId.hashCode());
        Object $personName = this.getPersonName();
        result = result * PRIME + ($personName == null ? 43 : $personName.hashCode());
        Object $ycUserId = this.getYcUserId();
        result = result * PRIME + ($ycUserId == null ? 43 : $ycUserId.hashCode());
        Object $webSource = this.getWebSource();
        result = result * PRIME + ($webSource == null ? 43 : $webSource.hashCode());
        Object $autoBill = this.getAutoBill();
        result = result * PRIME + ($autoBill == null ? 43 : $autoBill.hashCode());
        Object $payNodeRule = this.getPayNodeRule();
        result = result * PRIME + ($payNodeRule == null ? 43 : $payNodeRule.hashCode());
        Object $individuallyPayType = this.getIndividuallyPayType();
        result = result * PRIME + ($individuallyPayType == null ? 43 : $individuallyPayType.hashCode());
        Object $invoiceRemark = this.getInvoiceRemark();
        result = result * PRIME + ($invoiceRemark == null ? 43 : $invoiceRemark.hashCode());
        Object $remark = this.getRemark();
        result = result * PRIME + ($remark == null ? 43 : $remark.hashCode());
        Object $operationArea = this.getOperationArea();
        result = result * PRIME + ($operationArea == null ? 43 : $operationArea.hashCode());
        Object $settleType = this.getSettleType();
        result = result * PRIME + ($settleType == null ? 43 : $settleType.hashCode());
        Object $userType = this.getUserType();
        result = result * PRIME + ($userType == null ? 43 : $userType.hashCode());
        Object $invoiceValueType = this.getInvoiceValueType();
        result = result * PRIME + ($invoiceValueType == null ? 43 : $invoiceValueType.hashCode());
        Object $shouldPayRatio = this.getShouldPayRatio();
        result = result * PRIME + ($shouldPayRatio == null ? 43 : $shouldPayRatio.hashCode());
        Object $attachmentList = this.getAttachmentList();
        result = result * PRIME + ($attachmentList == null ? 43 : $attachmentList.hashCode());
        Object $isEquipPurchase = this.getIsEquipPurchase();
        result = result * PRIME + ($isEquipPurchase == null ? 43 : $isEquipPurchase.hashCode());
        Object $colmunCode = this.getColmunCode();
        result = result * PRIME + ($colmunCode == null ? 43 : $colmunCode.hashCode());
        Object $colmunName = this.getColmunName();
        result = result * PRIME + ($colmunName == null ? 43 : $colmunName.hashCode());
        Object $fscOrderNo = this.getFscOrderNo();
        result = result * PRIME + ($fscOrderNo == null ? 43 : $fscOrderNo.hashCode());
        Object $subOrgId = this.getSubOrgId();
        result = result * PRIME + ($subOrgId == null ? 43 : $subOrgId.hashCode());
        Object $subOrgName = this.getSubOrgName();
        result = result * PRIME + ($subOrgName == null ? 43 : $subOrgName.hashCode());
        Object $comCode = this.getComCode();
        result = result * PRIME + ($comCode == null ? 43 : $comCode.hashCode());
        Object $unifyUserId = this.getUnifyUserId();
        result = result * PRIME + ($unifyUserId == null ? 43 : $unifyUserId.hashCode());
        Object $unifyUserName = this.getUnifyUserName();
        result = result * PRIME + ($unifyUserName == null ? 43 : $unifyUserName.hashCode());
        Object $unifyDeptId = this.getUnifyDeptId();
        result = result * PRIME + ($unifyDeptId == null ? 43 : $unifyDeptId.hashCode());
        Object $unifyDeptName = this.getUnifyDeptName();
        result = result * PRIME + ($unifyDeptName == null ? 43 : $unifyDeptName.hashCode());
        Object $unifyOrgId = this.getUnifyOrgId();
        result = result * PRIME + ($unifyOrgId == null ? 43 : $unifyOrgId.hashCode());
        Object $unifyOrgName = this.getUnifyOrgName();
        result = result * PRIME + ($unifyOrgName == null ? 43 : $unifyOrgName.hashCode());
        Object $unifyComCode = this.getUnifyComCode();
        result = result * PRIME + ($unifyComCode == null ? 43 : $unifyComCode.hashCode());
        Object $handlerUserId = this.getHandlerUserId();
        result = result * PRIME + ($handlerUserId == null ? 43 : $handlerUserId.hashCode());
        Object $writeOffList = this.getWriteOffList();
        result = result * PRIME + ($writeOffList == null ? 43 : $writeOffList.hashCode());
        Object $orgCodeIn = this.getOrgCodeIn();
        result = result * PRIME + ($orgCodeIn == null ? 43 : $orgCodeIn.hashCode());
        Object $funcAccountId = this.getFuncAccountId();
        result = result * PRIME + ($funcAccountId == null ? 43 : $funcAccountId.hashCode());
        Object $funcAccountName = this.getFuncAccountName();
        result = result * PRIME + ($funcAccountName == null ? 43 : $funcAccountName.hashCode());
        Object $payeeBankAccount = this.getPayeeBankAccount();
        result = result * PRIME + ($payeeBankAccount == null ? 43 : $payeeBankAccount.hashCode());
        Object $payeeBankName = this.getPayeeBankName();
        result = result * PRIME + ($payeeBankName == null ? 43 : $payeeBankName.hashCode());
        Object $payMethod = this.getPayMethod();
        result = result * PRIME + ($payMethod == null ? 43 : $payMethod.hashCode());
        Object $payChannel = this.getPayChannel();
        result = result * PRIME + ($payChannel == null ? 43 : $payChannel.hashCode());
        Object $shouldPayMethod = this.getShouldPayMethod();
        result = result * PRIME + ($shouldPayMethod == null ? 43 : $shouldPayMethod.hashCode());
        Object $payDate = this.getPayDate();
        result = result * PRIME + ($payDate == null ? 43 : $payDate.hashCode());
        Object $paymentMethod = this.getPaymentMethod();
        result = result * PRIME + ($paymentMethod == null ? 43 : $paymentMethod.hashCode());
        Object $fscOrderPayItemBOS = this.getFscOrderPayItemBOS();
        result = result * PRIME + ($fscOrderPayItemBOS == null ? 43 : $fscOrderPayItemBOS.hashCode());
        Object $planItemBOs = this.getPlanItemBOs();
        result = result * PRIME + ($planItemBOs == null ? 43 : $planItemBOs.hashCode());
        Object $busiCodeReset = this.getBusiCodeReset();
        result = result * PRIME + ($busiCodeReset == null ? 43 : $busiCodeReset.hashCode());
        Object $idNo = this.getIdNo();
        result = result * PRIME + ($idNo == null ? 43 : $idNo.hashCode());
        Object $isQuality = this.getIsQuality();
        result = result * PRIME + ($isQuality == null ? 43 : $isQuality.hashCode());
        Object $confirmType = this.getConfirmType();
        result = result * PRIME + ($confirmType == null ? 43 : $confirmType.hashCode());
        Object $currency = this.getCurrency();
        result = result * PRIME + ($currency == null ? 43 : $currency.hashCode());
        Object $exchangeRate = this.getExchangeRate();
        result = result * PRIME + ($exchangeRate == null ? 43 : $exchangeRate.hashCode());
        Object $businessItemCode = this.getBusinessItemCode();
        result = result * PRIME + ($businessItemCode == null ? 43 : $businessItemCode.hashCode());
        Object $businessItemName = this.getBusinessItemName();
        result = result * PRIME + ($businessItemName == null ? 43 : $businessItemName.hashCode());
        Object $bizDeptCode = this.getBizDeptCode();
        result = result * PRIME + ($bizDeptCode == null ? 43 : $bizDeptCode.hashCode());
        Object $bizDeptName = this.getBizDeptName();
        result = result * PRIME + ($bizDeptName == null ? 43 : $bizDeptName.hashCode());
        Object $independenceCostCode = this.getIndependenceCostCode();
        result = result * PRIME + ($independenceCostCode == null ? 43 : $independenceCostCode.hashCode());
        Object $independenceCostName = this.getIndependenceCostName();
        result = result * PRIME + ($independenceCostName == null ? 43 : $independenceCostName.hashCode());
        Object $projectSegmentCode = this.getProjectSegmentCode();
        result = result * PRIME + ($projectSegmentCode == null ? 43 : $projectSegmentCode.hashCode());
        Object $projectSegmentName = this.getProjectSegmentName();
        result = result * PRIME + ($projectSegmentName == null ? 43 : $projectSegmentName.hashCode());
        Object $vendorSiteId = this.getVendorSiteId();
        result = result * PRIME + ($vendorSiteId == null ? 43 : $vendorSiteId.hashCode());
        Object $vendorSiteName = this.getVendorSiteName();
        result = result * PRIME + ($vendorSiteName == null ? 43 : $vendorSiteName.hashCode());
        Object $businessDate = this.getBusinessDate();
        result = result * PRIME + ($businessDate == null ? 43 : $businessDate.hashCode());
        Object $note = this.getNote();
        result = result * PRIME + ($note == null ? 43 : $note.hashCode());
        Object $bizDeptOrgId = this.getBizDeptOrgId();
        result = result * PRIME + ($bizDeptOrgId == null ? 43 : $bizDeptOrgId.hashCode());
        Object $financeOrgId = this.getFinanceOrgId();
        result = result * PRIME + ($financeOrgId == null ? 43 : $financeOrgId.hashCode());
        Object $financeOrgName = this.getFinanceOrgName();
        result = result * PRIME + ($financeOrgName == null ? 43 : $financeOrgName.hashCode());
        Object $financeDeptId = this.getFinanceDeptId();
        result = result * PRIME + ($financeDeptId == null ? 43 : $financeDeptId.hashCode());
        Object $financeDeptName = this.getFinanceDeptName();
        result = result * PRIME + ($financeDeptName == null ? 43 : $financeDeptName.hashCode());
        Object $financeUserName = this.getFinanceUserName();
        result = result * PRIME + ($financeUserName == null ? 43 : $financeUserName.hashCode());
        Object $financeUserId = this.getFinanceUserId();
        result = result * PRIME + ($financeUserId == null ? 43 : $financeUserId.hashCode());
        Object $accountEntityCode = this.getAccountEntityCode();
        result = result * PRIME + ($accountEntityCode == null ? 43 : $accountEntityCode.hashCode());
        Object $accountEntityName = this.getAccountEntityName();
        result = result * PRIME + ($accountEntityName == null ? 43 : $accountEntityName.hashCode());
        Object $bizTypeCode = this.getBizTypeCode();
        result = result * PRIME + ($bizTypeCode == null ? 43 : $bizTypeCode.hashCode());
        Object $bizTypeName = this.getBizTypeName();
        result = result * PRIME + ($bizTypeName == null ? 43 : $bizTypeName.hashCode());
        Object $totalAmount = this.getTotalAmount();
        result = result * PRIME + ($totalAmount == null ? 43 : $totalAmount.hashCode());
        Object $segmentCode = this.getSegmentCode();
        result = result * PRIME + ($segmentCode == null ? 43 : $segmentCode.hashCode());
        Object $segmentName = this.getSegmentName();
        result = result * PRIME + ($segmentName == null ? 43 : $segmentName.hashCode());
        Object $companySegmentCode = this.getCompanySegmentCode();
        result = result * PRIME + ($companySegmentCode == null ? 43 : $companySegmentCode.hashCode());
        Object $companySegmentName = this.getCompanySegmentName();
        result = result * PRIME + ($companySegmentName == null ? 43 : $companySegmentName.hashCode());
        Object $cashUnitCode = this.getCashUnitCode();
        result = result * PRIME + ($cashUnitCode == null ? 43 : $cashUnitCode.hashCode());
        Object $cashUnitName = this.getCashUnitName();
        result = result * PRIME + ($cashUnitName == null ? 43 : $cashUnitName.hashCode());
        Object $costCenterName = this.getCostCenterName();
        result = result * PRIME + ($costCenterName == null ? 43 : $costCenterName.hashCode());
        Object $costCenterCode = this.getCostCenterCode();
        result = result * PRIME + ($costCenterCode == null ? 43 : $costCenterCode.hashCode());
        Object $fdPayType = this.getFdPayType();
        result = result * PRIME + ($fdPayType == null ? 43 : $fdPayType.hashCode());
        Object $settleState = this.getSettleState();
        result = result * PRIME + ($settleState == null ? 43 : $settleState.hashCode());
        Object $contractSegmentCode = this.getContractSegmentCode();
        result = result * PRIME + ($contractSegmentCode == null ? 43 : $contractSegmentCode.hashCode());
        Object $contractSegmentName = this.getContractSegmentName();
        result = result * PRIME + ($contractSegmentName == null ? 43 : $contractSegmentName.hashCode());
        Object $panDueDate = this.getPanDueDate();
        result = result * PRIME + ($panDueDate == null ? 43 : $panDueDate.hashCode());
        Object $estimateBillGuid = this.getEstimateBillGuid();
        result = result * PRIME + ($estimateBillGuid == null ? 43 : $estimateBillGuid.hashCode());
        Object $estimateBillCode = this.getEstimateBillCode();
        result = result * PRIME + ($estimateBillCode == null ? 43 : $estimateBillCode.hashCode());
        Object $estimateBizTypeCode = this.getEstimateBizTypeCode();
        result = result * PRIME + ($estimateBizTypeCode == null ? 43 : $estimateBizTypeCode.hashCode());
        Object $cwOrgId = this.getCwOrgId();
        // The last field folded in. agentAccount and workNo add nothing, so requests that differ
        // only in them share a hash, which matches equals treating them as equal.
        result = result * PRIME + ($cwOrgId == null ? 43 : $cwOrgId.hashCode());
        // Mutating any field, or any list or map held by reference, changes this value. An
        // instance used as a HashMap key or HashSet element must not be changed while it is stored
        // there.
        return result;
    }

    /**
     * Prints every field of this class in declaration order, including nested lists and maps
     * through their own toString. Inherited fields are not printed.
     */
    @Override
    public String toString() {
        // Null fields appear as the text "null". Bank, account, phone, taxNo and idNo values are
        // printed as stored.
        return "FscCreateFinanceBillOrderBusiReqBO(operType=" + this.getOperType() + ", fscOrderId=" + this.getFscOrderId() + ", makeType=" + this.getMakeType() + ", receiveType=" + this.getReceiveType() + ", orderFlow=" + this.getOrderFlow() + ", orderSource=" + this.getOrderSource() + ", supplierId=" + this.getSupplierId() + ", supplierName=" + this.getSupplierName() + ", purchaserId=" + this.getPurchaserId() + ", purchaserName=" + this.getPurchaserName() + ", proOrgId=" + this.getProOrgId() + ", proOrgName=" + this.getProOrgName() + ", orderType=" + this.getOrderType() + ", orderNos=" + this.getOrderNos() + ", orderName=" + this.getOrderName() + ", totalCharge=" + this.getTotalCharge() + ", invoiceIds=" + this.getInvoiceIds() + ", invoiceId=" + this.getInvoiceId() + ", buyName=" + this.getBuyName() + ", taxNo=" + this.getTaxNo() + ", accountSetId=" + this.getAccountSetId() + ", accountSetName=" + this.getAccountSetName() + ", invoiceType=" + this.getInvoiceType() + ", invoiceCategory=" + this.getInvoiceCategory() + ", bank=" + this.getBank() + ", account=" + this.getAccount() + ", address=" + this.getAddress() + ", phone=" + this.getPhone() + ", addressId=" + this.getAddressId() + ", receiveName=" + this.getReceiveName() + ", province=" + this.getProvince() + ", provinceCode=" + this.getProvinceCode() + ", city=" + this.getCity() + ", cityCode=" + this.getCityCode() + ", area=" + this.getArea() + ", areaCode=" + this.getAreaCode() + ", town=" + this.getTown() + ", townCode=" + this.getTownCode() + ", receiveAddr=" + this.getReceiveAddr() + ", receivePhone=" + this.getReceivePhone() + ", receiveEmail=" + this.getReceiveEmail() + ", ruleType=" + this.getRuleType() + ", maxOrderCount=" + this.getMaxOrderCount() + ", maxCharge=" + this.getMaxCharge() + ", splitOrderList=" + this.getSplitOrderList() + ", dealDesc=" + this.getDealDesc() + ", busiCode=" + this.getBusiCode() + ", busiName=" + this.getBusiName() + ", paramMap=" + this.getParamMap() + ", fscOrderInfoBoMap=" + this.getFscOrderInfoBoMap() + ", relType=" + this.getRelType() + ", payeeAccountName=" + this.getPayeeAccountName() + ", payeeId=" + this.getPayeeId() + ", payeeName=" + this.getPayeeName() + ", payerId=" + this.getPayerId() + ", payerName=" + this.getPayerName() + ", payType=" + this.getPayType() + ", buildAction=" + this.getBuildAction() + ", buynerNo=" + this.getBuynerNo() + ", buynerName=" + this.getBuynerName() + ", buynerErpNo=" + this.getBuynerErpNo() + ", fscShouldPayPOS=" + this.getFscShouldPayPOS() + ", operatorId=" + this.getOperatorId() + ", operationNo=" + this.getOperationNo() + ", deptId=" + this.getDeptId() + ", deptName=" + this.getDeptName() + ", personId=" + this.getPersonId() + ", personName=" + this.getPersonName() + ", ycUserId=" + this.getYcUserId() + ", webSource=" + this.getWebSource() + ", autoBill=" + this.getAutoBill() + ", payNodeRule=" + this.getPayNodeRule() + ", individuallyPayType=" + this.getIndividuallyPayType() + ", invoiceRemark=" + this.getInvoiceRemark() + ", remark=" + this.getRemark() + ", operationArea=" + this.getOperationArea() + ", settleType=" + this.getSettleType() + ", userType=" + this.getUserType() + ", invoiceValueType=" + this.getInvoiceValueType() + ", shouldPayRatio=" + this.getShouldPayRatio() + ", attachmentList=" + this.getAttachmentList() + ", isEquipPurchase=" + this.getIsEquipPurchase() + ", colmunCode=" + this.getColmunCode() + ", colmunName=" + this.getColmunName() + ", fscOrderNo=" + this.getFscOrderNo() + ", subOrgId=" + this.getSubOrgId() + ", subOrgName=" + this.getSubOrgName() + ", comCode=" + this.getComCode() + ", unifyUserId=" + this.getUnifyUserId() + ", unifyUserName=" + this.getUnifyUserName() + ", unifyDeptId=" + this.getUnifyDeptId() + ", unifyDeptName=" + this.getUnifyDeptName() + ", unifyOrgId=" + this.getUnifyOrgId() + ", unifyOrgName=" + this.getUnifyOrgName() + ", unifyComCode=" + this.getUnifyComCode() + ", handlerUserId=" + this.getHandlerUserId() + ", writeOffList=" + this.getWriteOffList() + ", orgCodeIn=" + this.getOrgCodeIn() + ", funcAccountId=" + this.getFuncAccountId() + ", funcAccountName=" + this.getFuncAccountName() + ", payeeBankAccount=" + this.getPayeeBankAccount() + ", payeeBankName=" + this.getPayeeBankName() + ", payMethod=" + this.getPayMethod() + ", payChannel=" + this.getPayChannel() + ", shouldPayMethod=" + this.getShouldPayMethod() + ", payDate=" + this.getPayDate() + ", paymentMethod=" + this.getPaymentMethod() + ", fscOrderPayItemBOS=" + this.getFscOrderPayItemBOS() + ", planItemBOs=" + this.getPlanItemBOs() + ", busiCodeReset=" + this.getBusiCodeReset() + ", idNo=" + this.getIdNo() + ", isQuality=" + this.getIsQuality() + ", confirmType=" + this.getConfirmType() + ", currency=" + this.getCurrency() + ", exchangeRate=" + this.getExchangeRate() + ", businessItemCode=" + this.getBusinessItemCode() + ", businessItemName=" + this.getBusinessItemName() + ", bizDeptCode=" + this.getBizDeptCode() + ", bizDeptName=" + this.getBizDeptName() + ", independenceCostCode=" + this.getIndependenceCostCode() + ", independenceCostName=" + this.getIndependenceCostName() + ", projectSegmentCode=" + this.getProjectSegmentCode() + ", projectSegmentName=" + this.getProjectSegmentName() + ", vendorSiteId=" + this.getVendorSiteId() + ", vendorSiteName=" + this.getVendorSiteName() + ", businessDate=" + this.getBusinessDate() + ", note=" + this.getNote() + ", bizDeptOrgId=" + this.getBizDeptOrgId() + ", financeOrgId=" + this.getFinanceOrgId() + ", financeOrgName=" + this.getFinanceOrgName() + ", financeDeptId=" + this.getFinanceDeptId() + ", financeDeptName=" + this.getFinanceDeptName() + ", financeUserName=" + this.getFinanceUserName() + ", financeUserId=" + this.getFinanceUserId() + ", accountEntityCode=" + this.getAccountEntityCode() + ", accountEntityName=" + this.getAccountEntityName() + ", bizTypeCode=" + this.getBizTypeCode() + ", bizTypeName=" + this.getBizTypeName() + ", totalAmount=" + this.getTotalAmount() + ", segmentCode=" + this.getSegmentCode() + ", segmentName=" + this.getSegmentName() + ", companySegmentCode=" + this.getCompanySegmentCode() + ", companySegmentName=" + this.getCompanySegmentName() + ", cashUnitCode=" + this.getCashUnitCode() + ", cashUnitName=" + this.getCashUnitName() + ", costCenterName=" + this.getCostCenterName() + ", costCenterCode=" + this.getCostCenterCode() + ", fdPayType=" + this.getFdPayType() + ", settleState=" + this.getSettleState() + ", contractSegmentCode=" + this.getContractSegmentCode() + ", contractSegmentName=" + this.getContractSegmentName() + ", panDueDate=" + this.getPanDueDate() + ", estimateBillGuid=" + this.getEstimateBillGuid() + ", estimateBillCode=" + this.getEstimateBillCode() + ", estimateBizTypeCode=" + this.getEstimateBizTypeCode() + ", cwOrgId=" + this.getCwOrgId() + ")";
    }

    private String agentAccount;

    private String workNo;
}
