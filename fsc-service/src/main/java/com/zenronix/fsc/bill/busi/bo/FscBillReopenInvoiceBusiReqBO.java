/*
 * Mutable request bean whose accessors store and hand back each value exactly as given: setters
 * assign the reference with no check or copy, and getters return it. equals, hashCode and toString
 * are written out by hand over every field declared before toString, in declaration order, and all
 * three read through the getters rather than the fields, so a subclass that overrides a getter
 * changes equality, hashing and printing together. Fields inherited from FscReqBaseBO and the
 * workNo field at the end take part in none of the three. Lombok's @Data skips members already
 * written, so among its accessors only those for workNo are generated. Collection and Date fields
 * are shared with callers, so outside changes move hashCode, and an instance kept in a hash-based
 * collection must not be mutated.
 */
package com.zenronix.fsc.bill.busi.bo;

import lombok.Data;

import com.zenronix.fsc.base.FscReqBaseBO;
import com.zenronix.fsc.bill.ability.bo.FscBillReopenInvoiceContractParamBO;
import com.zenronix.fsc.bill.ability.bo.FscBillSendPurFscOrderToYCAbilityBO;
import com.zenronix.fsc.bo.AttachmentBO;
import com.zenronix.fsc.bo.FscOrderInfoBO;
import com.zenronix.fsc.bo.FscOrderItemReqBO;
import com.zenronix.fsc.bo.SplitOrderBO;
import com.zenronix.fsc.po.FscShouldPayPO;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Request carrying everything needed to void, red-reverse or reissue an invoice for an existing
 * order. Most fields mirror the order, payee and buyer data. The class keeps no invariants of its
 * own: every field may be null, and setters store whatever they are given.
 */
@Data
public class FscBillReopenInvoiceBusiReqBO extends FscReqBaseBO {

    /**
     * Changing this value makes serialized forms written with the old value unreadable by this
     * class, and the reverse.
     */
    private static final long serialVersionUID = -3623538416774396L;

    /**
     * 操作类型  0-发票作废，1-发票冲红,2-重新开票
     */
    private Integer operType;

    /**
     * 原订单id
     */
    private Long fscOrderId;

    /**
     * 制单方式：0,协议，1，结算单，2，只录订单，3，调用接口，4，生产自动触发；5，订单拆分，6，补充协议，7，订单变更
     */
    private Integer makeType;

    /**
     * 接单方式：0,协议复制（多申请单复制生成一张），1，结算单，2，导入，3，申请单拆分生成；4，订单拆分
     */
    private Integer receiveType;

    /**
     * 订单流向，1，正向单，2，逆向单
     */
    private Integer orderFlow;

    /**
     * 订单来源，0,  SAP对接，  1，手工，2，结算单生成，3，导入，4，生产，5.业务中心合同单据自动流转生成；6、电表结算单自动触发；7、生产拆分组合单自动生成；
     */
    private String orderSource;

    /**
     * 供应商Id C
     */
    private Long supplierId;
    /**
     * 供应商名称
     */
    private String supplierName;
    /**
     * 采购组织ID HEAD
     */
    private Long purchaserId;

    /**
     * 采购组织名称 HEAD
     */
    private String purchaserName;

    /**
     * 销售组织Id
     */
    private Long proOrgId;

    /**
     * 销售组织NAME
     */
    private String proOrgName;

    /**
     * 订单类型，0，采购合同单（默认），1，采购发票单
     */
    private Integer orderType;

    /**
     * 订单号集合
     */
    private List<String> orderNos;

    /**
     * 订单标题
     */
    private String orderName;

    /**
     * 合计金额
     */
    private BigDecimal totalCharge;

    /**
     * 销项发票ids集合
     */
    private List<Long> invoiceIds;

    /**
     * 销项发票id
     */
    private Long invoiceId;

    /**
     * 购方名称
     */
    private String buyName;

    /**
     * 购方税号
     */
    private String taxNo;

    /**
     * 帐套Id
     */
    private Long accountSetId;

    /**
     * 帐套名称
     */
    private String accountSetName;

    /**
     * 发票类型
     */
    private String invoiceType;

    /**
     * 发票适用类别1-增票，0-普票
     */
    private Integer invoiceCategory;

    /**
     * 购方开户行
     */
    private String bank;

    /**
     * 购方账号
     */
    private String account;

    /**
     * 购方地址
     */
    private String address;

    /**
     * 购方电话
     */
    private String phone;

    /**
     * 购方发票地址ID
     */
    private Long addressId;

    /**
     * 联系人姓名
     */
    private String receiveName;

    /**
     * 省
     */
    private String province;

    /**
     * 省编码
     */
    private String provinceCode;

    /**
     * 市
     */
    private String city;

    /**
     * 市编码
     */
    private String cityCode;

    /**
     * 区
     */
    private String area;

    /**
     * 区域编码
     */
    private String areaCode;

    /**
     * 镇级
     */
    private String town;

    /**
     * 镇编码
     */
    private String townCode;

    /**
     * 收件人地址
     */
    private String receiveAddr;

    /**
     * 收件人电话
     */
    private String receivePhone;

    /**
     * 收件人邮箱
     */
    private String receiveEmail;

    /**
     * 开票规则 0-精准开票 1-金额平移
     */
    private Integer ruleType;

    /**
     * 最大申请数
     */
    private Integer maxOrderCount;

    /**
     * 最大单价提报金额
     */
    private BigDecimal maxCharge;

    /**
     * 申请单拆分信息
     */
    private List<SplitOrderBO> splitOrderList;

    /**
     * 处理中心传过来的处理结果
     */
    private String dealDesc;

    /**
     * 关联单据业务编码（合同业务编码/电表结算单业务编码）
     */
    private String busiCode;

    /**
     * 关联单据业务名称（合同业务编码/电表结算单业务名称）
     */
    private String busiName;
    /**
     * Untyped map of extra parameters. It takes part in equals, hashCode and toString, so its
     * values' own equals and toString apply.
     */
    private Map<String, Object> paramMap;

    /**
     * Order info keyed by order id. The map is stored by reference, so later changes by the caller
     * are seen through this object.
     */
    private Map<Long, FscOrderInfoBO> fscOrderInfoBoMap;
    /**
     * 生成结算单的方式
     * 0 每个组织生成一张单
     * 1 所有组织汇总生成一张单
     */
    private Integer relType;

    /**
     * 收款人账号名称
     */
    private String payeeAccountName;
    /**
     * 收款商家
     */
    private Long payeeId;
    /**
     * 收款商家名称
     */
    private String payeeName;

    /**
     * 付款人ID
     */
    private Long payerId;
    /**
     * 付款人名称
     */
    private String payerName;

    /**
     * 付款类型 0-手机扫码 1-账期 2-虚拟户
     */
    private Integer payType;

    /**
     * 生成行为：0：自动生成，1：手动生成
     */
    private Integer buildAction;

    /**
     * 购方编码
     */
    private String buynerNo;

    /**
     * 购方名称
     */
    private String buynerName;


    /**
     * 结算单信息
     */
    private List<FscShouldPayPO> fscShouldPayPOS;

    /**
     * 创建人ID
     */
    private Long operatorId;

    /**
     * 创建人账号
     */
    private String operationNo;

    /**
     * 组织ID
     */
    private Long deptId;

    /**
     * 组织名称
     */
    private String deptName;

    /**
     * 企业id
     */
    private Long personId;

    /**
     * 企业名称。
     */
    private String personName;
    /**
     * 业财中心用户ID
     */
    private Long ycUserId;

    /**
     * 网站来源标识。0：华北；1：华南；2：华东
     */
    private Integer webSource;

    /**
     * 是否自动触发开票
     */
    private Integer autoBill;

    /**
     * 应付账单付款节点规则
     */
    private Integer payNodeRule;

    /**
     * 账期结算单生成方式 0-汇总生成，1-订单生成
     */
    private Integer individuallyPayType;

    /**
     * 开票备注
     */
    private String invoiceRemark;

    /**
     * 订单备注
     */
    private String remark;

    /**
     * 运作区域
     */
    private Integer operationArea;

    /**
     * 核算方式
     */
    private Integer settleType;
    /**
     * 用户类型，标准版不传
     */
    private Integer userType;

    /**
     * Carries no description here. Its meaning is set by whoever reads it.
     */
    private Integer invoiceValueType;

    /**
     * 应付比例
     */
    private BigDecimal shouldPayRatio;

    /**
     * 附件
     */
    private List<AttachmentBO> attachmentList;

    /**
     * 是否为办公设备采购  1：是
     */
    private Integer isEquipPurchase;

    /**
     * 公司Code，"SITE"，"ORG_CODE"字段归集公司
     */
    private String colmunCode;

    /**
     * 公司name，"SITE"，"ORG_CODE"字段归集公司
     */
    private String colmunName;

    /**
     * 理论订单编号
     */
    private String fscOrderNo;

    /**
     * 下单组织Id
     */
    private String subOrgId;

    /**
     * 下单组织name
     */
    private String subOrgName;

    /**
     * 下单公司code
     */
    private String comCode;

    /**
     * 下单用户ID
     */
    private Long unifyUserId;

    /**
     * 下单用户Name
     */
    private String unifyUserName;

    /**
     * 下单组织ID
     */
    private Long unifyDeptId;

    /**
     * 下单组织Name
     */
    private String unifyDeptName;

    /**
     * 下单归集公司ID
     */
    private Long unifyOrgId;

    /**
     * 下单归集公司Name
     */
    private String unifyOrgName;

    /**
     * 下单公司Code
     */
    private String unifyComCode;

    /**
     * 经手人
     */
    private String handlerUserId;
    /**
     * 核销明细
     */
    private List<FscBillSendPurFscOrderToYCAbilityBO> writeOffList;
    /**
     * 传入的部门编码【代表需要过滤的组织编码】
     */
    private String orgCodeIn;

    /** 功能账号 */
    private String funcAccountId;

    /** 功能账号名称 */
    private String funcAccountName;

    /** 收款账号 */
    private String payeeBankAccount;

    /** 收款银行名称 */
    private String payeeBankName;

    /** 账户类型  见FscDictionConstant.AccountBank payMethod */
    private String payMethod;

    /** 交易类型   见FscDictionConstant.AccountBank payChannel*/
    private String payChannel;
    /**
     * 付款方式
     */
    private Integer shouldPayMethod;
    /**
     * 计划付款时间
     */
    private Date payDate;

    /**
     * 纳税人识别号
     */
    private String idNo;

    /**
     * 是否为包含质保金的结算单
     */
    private Integer isQuality;



    /**
     * 冲销退款id
     */
    private Long refundId;

    /**
     * 退款金额
     */
    private BigDecimal toPayAmount;

    /**
     * 应付金额
     */
    private BigDecimal shouldPayAmount;

    /**
     * 退款原因
     */
    private String note;

    /**
     * 币种汇率
     */
    private BigDecimal exchangeRate;

    /**
     * 结算平台
     */
    private Integer settlePlatform;
    /**
     * Order line items for the operation. The list is stored by reference and compared element by
     * element in equals.
     */
    private List<FscOrderItemReqBO> fscOrderItemBOList;
    /**
     * Free-text remark tied to the contract data in contractParamList.
     */
    private String contractRemark;
    /**
     * Id of the order produced by the operation. It stays null until a caller sets it.
     */
    private Long newFscOrderId;
    /**
     * Contract parameters used for the operation. A null list and an empty list are not equal
     * under equals.
     */
    private List<FscBillReopenInvoiceContractParamBO> contractParamList;

    /**
     * Returns the stored code untouched, null until a setter runs. Compare it with equals or
     * intValue: == between two Integer objects compares references and is only reliable inside the
     * cached range -128 to 127.
     */
    public Integer getOperType() {
        return operType;
    }

    /**
     * Returns the Long as stored. Assigning a null result to a primitive long auto-unboxes it and
     * throws NullPointerException, so a caller that needs a primitive has to test for null first.
     */
    public Long getFscOrderId() {
        return fscOrderId;
    }

    /**
     * Nothing here ties the value to the listed codes. Any Integer, including a negative one or
     * null, comes back exactly as it was set.
     */
    public Integer getMakeType() {
        return makeType;
    }

    /**
     * Returned as set. No code in this class checks receiveType against makeType or against its
     * own listed values, so any combination is left to the code that reads the request.
     */
    public Integer getReceiveType() {
        return receiveType;
    }

    /**
     * A switch statement on this value unboxes it, so a null orderFlow makes such a switch throw
     * NullPointerException rather than fall through to default.
     */
    public Integer getOrderFlow() {
        return orderFlow;
    }

    /**
     * Held as a String while the neighbouring codes are Integer, so comparing it with a number
     * never matches: "1".equals(1) is false, and callers must compare against string literals.
     */
    public String getOrderSource() {
        return orderSource;
    }

    /**
     * Compare supplier ids with equals. Two separately boxed Long values of 1000 are equal by
     * equals but need not be the same object under ==.
     */
    public Long getSupplierId() {
        return supplierId;
    }

    /**
     * Stored independently of supplierId. Nothing keeps the id and the name in step, so a caller
     * that changes one must change the other itself.
     */
    public String getSupplierName() {
        return supplierName;
    }

    /**
     * Follows the same boxing rule as the other Long ids: null comes back as null, and unboxing it
     * throws.
     */
    public Long getPurchaserId() {
        return purchaserId;
    }

    /**
     * Kept apart from purchaserId with no link between them. A name left over from an earlier
     * purchaser stays until it is overwritten.
     */
    public String getPurchaserName() {
        return purchaserName;
    }

    /**
     * Returned as stored. Null means not set, since the class assigns no default.
     */
    public Long getProOrgId() {
        return proOrgId;
    }

    /**
     * Paired with proOrgId only by the callers. The class never derives one from the other.
     */
    public String getProOrgName() {
        return proOrgName;
    }

    /**
     * A null here is not replaced by the default listed for this field. No default is filled in,
     * so a reader that wants one must apply it.
     */
    public Integer getOrderType() {
        return orderType;
    }

    /**
     * Returns the list object itself, not a copy. Adding or removing order numbers through the
     * result changes this request, its equals result and its hashCode. Iterating a null result
     * throws NullPointerException.
     */
    public List<String> getOrderNos() {
        return orderNos;
    }

    /**
     * Free text returned as set. An empty string and null are distinct values for equals and
     * hashCode.
     */
    public String getOrderName() {
        return orderName;
    }

    /**
     * For a numeric test that ignores scale, use compareTo: new BigDecimal("100.0").compareTo(new
     * BigDecimal("100.00")) is 0, while equals on the same pair is false.
     */
    public BigDecimal getTotalCharge() {
        return totalCharge;
    }

    /**
     * Sits beside the single invoiceId. The class does not check that invoiceId appears in this
     * list, that the list is non-empty, or that it holds no duplicates.
     */
    public List<Long> getInvoiceIds() {
        return invoiceIds;
    }

    /**
     * Independent of invoiceIds. Setting one never updates the other.
     */
    public Long getInvoiceId() {
        return invoiceId;
    }

    /**
     * Stored separately from buynerName, and the class copies neither into the other, so each must
     * be set on its own.
     */
    public String getBuyName() {
        return buyName;
    }

    /**
     * equals compares this by exact String equality, so letter case and surrounding spaces count:
     * "ab" and "AB" are different tax numbers here.
     */
    public String getTaxNo() {
        return taxNo;
    }

    /**
     * Returned as set. No lookup confirms that a record with this id exists.
     */
    public Long getAccountSetId() {
        return accountSetId;
    }

    /**
     * Not derived from accountSetId. A stale name is returned until it is replaced.
     */
    public String getAccountSetName() {
        return accountSetName;
    }

    /**
     * A String code, unlike invoiceCategory, which is an Integer. Each comparison must use the
     * matching type.
     */
    public String getInvoiceType() {
        return invoiceType;
    }

    /**
     * Returned as set. Values other than the two listed are accepted and returned unchanged.
     */
    public Integer getInvoiceCategory() {
        return invoiceCategory;
    }

    /**
     * Returned as set, with no format check on the text.
     */
    public String getBank() {
        return bank;
    }

    /**
     * Returns the account text exactly as stored. The same text also appears verbatim in toString.
     */
    public String getAccount() {
        return account;
    }

    /**
     * Address text returned untouched, with no trimming or normalising.
     */
    public String getAddress() {
        return address;
    }

    /**
     * The phone is kept as a String, so leading zeros and separators survive: "010" is not turned
     * into 10.
     */
    public String getPhone() {
        return phone;
    }

    /**
     * This class does not link it to the address text fields. Changing addressId leaves address,
     * province and the rest as they were.
     */
    public Long getAddressId() {
        return addressId;
    }

    /**
     * Returned as stored. toString also prints it in full.
     */
    public String getReceiveName() {
        return receiveName;
    }

    /**
     * Each region level has a name and a code in separate fields. The class neither derives the
     * code from the name nor checks that the city lies within the province.
     */
    public String getProvince() {
        return province;
    }

    /**
     * Code returned as stored. Codes are Strings, so leading zeros are kept.
     */
    public String getProvinceCode() {
        return provinceCode;
    }

    /**
     * Returned as set. cityCode is held apart and is not updated with it.
     */
    public String getCity() {
        return city;
    }

    /**
     * Code returned as stored, with no check that it matches city.
     */
    public String getCityCode() {
        return cityCode;
    }

    /**
     * Returned as stored. areaCode is held apart and may disagree with it.
     */
    public String getArea() {
        return area;
    }

    /**
     * Code returned as stored. Its relation to provinceCode and cityCode is not checked.
     */
    public String getAreaCode() {
        return areaCode;
    }

    /**
     * Returned as set, null until set.
     */
    public String getTown() {
        return town;
    }

    /**
     * Code returned as stored, independent of town.
     */
    public String getTownCode() {
        return townCode;
    }

    /**
     * Free-form text. This class does not merge the structured province, city, area and town
     * fields into it.
     */
    public String getReceiveAddr() {
        return receiveAddr;
    }

    /**
     * Kept separately from phone. When either is null, the class does not fall back to the other.
     */
    public String getReceivePhone() {
        return receivePhone;
    }

    /**
     * No address format check is made. Any text or null comes back as set.
     */
    public String getReceiveEmail() {
        return receiveEmail;
    }

    /**
     * Returned as set. This class applies no rule based on its value.
     */
    public Integer getRuleType() {
        return ruleType;
    }

    /**
     * The limit is stored, not enforced: nothing here compares it with the size of orderNos or
     * splitOrderList.
     */
    public Integer getMaxOrderCount() {
        return maxOrderCount;
    }

    /**
     * Stored as a cap only. No amount in this request is checked against it here.
     */
    public BigDecimal getMaxCharge() {
        return maxCharge;
    }

    /**
     * Returns the stored list itself. Element equality for it rests on SplitOrderBO's own equals.
     */
    public List<SplitOrderBO> getSplitOrderList() {
        return splitOrderList;
    }

    /**
     * Text returned as set. toString also prints it.
     */
    public String getDealDesc() {
        return dealDesc;
    }

    /**
     * Code returned as set. busiName is set separately and never reconciled with it by this class.
     */
    public String getBusiCode() {
        return busiCode;
    }

    /**
     * Not derived from busiCode. Either can be null while the other is set.
     */
    public String getBusiName() {
        return busiName;
    }

    /**
     * Returns the live map, so entries put through the result become part of this request and of
     * its equals and hashCode.
     */
    public Map<String, Object> getParamMap() {
        return paramMap;
    }

    /**
     * Keys are Long, so a lookup with an Integer key, such as get(5), finds nothing even when 5L
     * is present, because Integer.equals(Long) is false.
     */
    public Map<Long, FscOrderInfoBO> getFscOrderInfoBoMap() {
        return fscOrderInfoBoMap;
    }

    /**
     * Returned as set. Nothing in this class acts on its value.
     */
    public Integer getRelType() {
        return relType;
    }

    /**
     * Stored independently of payeeBankAccount and payeeBankName. The three are not checked
     * against each other.
     */
    public String getPayeeAccountName() {
        return payeeAccountName;
    }

    /**
     * Returned as set. A null id can sit alongside a non-null payeeName.
     */
    public Long getPayeeId() {
        return payeeId;
    }

    /**
     * Not derived from payeeId.
     */
    public String getPayeeName() {
        return payeeName;
    }

    /**
     * Returned as set. payerName is held separately.
     */
    public Long getPayerId() {
        return payerId;
    }

    /**
     * Not derived from payerId.
     */
    public String getPayerName() {
        return payerName;
    }

    /**
     * An Integer code with no range check. A value outside the listed ones, such as 5, comes back
     * unchanged.
     */
    public Integer getPayType() {
        return payType;
    }

    /**
     * Returned as set. Null is possible, since no default is assigned.
     */
    public Integer getBuildAction() {
        return buildAction;
    }

    /**
     * Held as given. buynerNo and taxNo are separate fields, and neither is copied from the other.
     */
    public String getBuynerNo() {
        return buynerNo;
    }

    /**
     * Not kept in step with buyName.
     */
    public String getBuynerName() {
        return buynerName;
    }

    /**
     * Returns the stored list itself. Equality for this field rests on FscShouldPayPO's own
     * equals.
     */
    public List<FscShouldPayPO> getFscShouldPayPOS() {
        return fscShouldPayPOS;
    }

    /**
     * A Long id, separate from operationNo. The class keeps no link between them.
     */
    public Long getOperatorId() {
        return operatorId;
    }

    /**
     * Returned as set.
     */
    public String getOperationNo() {
        return operationNo;
    }

    /**
     * Returned as set. unifyDeptId is a separate field and is not copied here.
     */
    public Long getDeptId() {
        return deptId;
    }

    /**
     * Not derived from deptId.
     */
    public String getDeptName() {
        return deptName;
    }

    /**
     * Returned as set. personName is held separately.
     */
    public Long getPersonId() {
        return personId;
    }

    /**
     * Not derived from personId.
     */
    public String getPersonName() {
        return personName;
    }

    /**
     * Returned as set, null when not supplied.
     */
    public Long getYcUserId() {
        return ycUserId;
    }

    /**
     * Any Integer is accepted and returned. Unknown values are not rejected here.
     */
    public Integer getWebSource() {
        return webSource;
    }

    /**
     * An Integer flag rather than a boolean, so null, 0, 1 and any other number are all possible
     * states that a reader must handle.
     */
    public Integer getAutoBill() {
        return autoBill;
    }

    /**
     * Returned as set, with no range check.
     */
    public Integer getPayNodeRule() {
        return payNodeRule;
    }

    /**
     * Returned as set. Values outside the two listed are accepted.
     */
    public Integer getIndividuallyPayType() {
        return individuallyPayType;
    }

    /**
     * Separate from remark. The class never merges the two texts.
     */
    public String getInvoiceRemark() {
        return invoiceRemark;
    }

    /**
     * Returned as set and kept apart from invoiceRemark and note.
     */
    public String getRemark() {
        return remark;
    }

    /**
     * Returned as set.
     */
    public Integer getOperationArea() {
        return operationArea;
    }

    /**
     * Returned as set, with no range check.
     */
    public Integer getSettleType() {
        return settleType;
    }

    /**
     * Null is a normal value here, since no default is filled in.
     */
    public Integer getUserType() {
        return userType;
    }

    /**
     * Returned as set. Any Integer is accepted.
     */
    public Integer getInvoiceValueType() {
        return invoiceValueType;
    }

    /**
     * The ratio is stored as given. No check keeps it within any range, so 1.5 or a negative value
     * is accepted.
     */
    public BigDecimal getShouldPayRatio() {
        return shouldPayRatio;
    }

    /**
     * Returns the live attachment list. An empty list and null are both possible.
     */
    public List<AttachmentBO> getAttachmentList() {
        return attachmentList;
    }

    /**
     * An Integer flag. Only the value documented as yes has a stated meaning, and every other
     * value, null included, is returned unchanged.
     */
    public Integer getIsEquipPurchase() {
        return isEquipPurchase;
    }

    /**
     * Returned as set. colmunName is held separately.
     */
    public String getColmunCode() {
        return colmunCode;
    }

    /**
     * Not derived from colmunCode.
     */
    public String getColmunName() {
        return colmunName;
    }

    /**
     * Returned as set. It is distinct from fscOrderId and newFscOrderId, which are numeric ids.
     */
    public String getFscOrderNo() {
        return fscOrderNo;
    }

    /**
     * Held as a String although unifyOrgId and unifyDeptId are Long, so a numeric value stored
     * here compares as text: "7" and "07" differ.
     */
    public String getSubOrgId() {
        return subOrgId;
    }

    /**
     * Not derived from subOrgId.
     */
    public String getSubOrgName() {
        return subOrgName;
    }

    /**
     * Separate from unifyComCode. The class does not copy either into the other.
     */
    public String getComCode() {
        return comCode;
    }

    /**
     * Not copied from operatorId. The two user ids are set independently.
     */
    public Long getUnifyUserId() {
        return unifyUserId;
    }

    /**
     * Not derived from unifyUserId.
     */
    public String getUnifyUserName() {
        return unifyUserName;
    }

    /**
     * Separate from deptId, and not filled from it.
     */
    public Long getUnifyDeptId() {
        return unifyDeptId;
    }

    /**
     * Not derived from unifyDeptId.
     */
    public String getUnifyDeptName() {
        return unifyDeptName;
    }

    /**
     * Returned as set. unifyOrgName is held separately.
     */
    public Long getUnifyOrgId() {
        return unifyOrgId;
    }

    /**
     * Not derived from unifyOrgId.
     */
    public String getUnifyOrgName() {
        return unifyOrgName;
    }

    /**
     * Returned as set, independent of comCode.
     */
    public String getUnifyComCode() {
        return unifyComCode;
    }

    /**
     * Held as a String, unlike the Long user ids such as operatorId and unifyUserId, so
     * comparisons on it are textual.
     */
    public String getHandlerUserId() {
        return handlerUserId;
    }

    /**
     * Returns the live list. Changes through it change this request's equals and hashCode.
     */
    public List<FscBillSendPurFscOrderToYCAbilityBO> getWriteOffList() {
        return writeOffList;
    }

    /**
     * A single String, not a list. Any splitting into several codes is left to the code that reads
     * it.
     */
    public String getOrgCodeIn() {
        return orgCodeIn;
    }

    /**
     * Returned as set. funcAccountName is held separately.
     */
    public String getFuncAccountId() {
        return funcAccountId;
    }

    /**
     * Not derived from funcAccountId.
     */
    public String getFuncAccountName() {
        return funcAccountName;
    }

    /**
     * Returned exactly as stored. toString prints it in full.
     */
    public String getPayeeBankAccount() {
        return payeeBankAccount;
    }

    /**
     * Not derived from payeeBankAccount.
     */
    public String getPayeeBankName() {
        return payeeBankName;
    }

    /**
     * A String code, compared by exact text.
     */
    public String getPayMethod() {
        return payMethod;
    }

    /**
     * A String code, compared by exact text, like payMethod.
     */
    public String getPayChannel() {
        return payChannel;
    }

    /**
     * An Integer, while payMethod is a String. The two are separate fields and are never converted
     * into each other.
     */
    public Integer getShouldPayMethod() {
        return shouldPayMethod;
    }

    /**
     * Returns the stored Date object itself, not a copy. Calling setTime on the result changes
     * this request.
     */
    public Date getPayDate() {
        return payDate;
    }

    /**
     * Separate from taxNo. The class does not check that the two agree.
     */
    public String getIdNo() {
        return idNo;
    }

    /**
     * An Integer flag with no default. Null is returned when it is unset.
     */
    public Integer getIsQuality() {
        return isQuality;
    }

    /**
     * Returned as set.
     */
    public Long getRefundId() {
        return refundId;
    }

    /**
     * The amount keeps whatever scale the caller used. No rounding is applied here.
     */
    public BigDecimal getToPayAmount() {
        return toPayAmount;
    }

    /**
     * No relation to toPayAmount is enforced. Either may exceed the other.
     */
    public BigDecimal getShouldPayAmount() {
        return shouldPayAmount;
    }

    /**
     * Free text returned as set.
     */
    public String getNote() {
        return note;
    }

    /**
     * Returned as given, with its own scale. Nothing here multiplies any amount by it.
     */
    public BigDecimal getExchangeRate() {
        return exchangeRate;
    }

    /**
     * Returned as set.
     */
    public Integer getSettlePlatform() {
        return settlePlatform;
    }

    /**
     * Iterating a null result throws NullPointerException. Check for null before looping.
     */
    public List<FscOrderItemReqBO> getFscOrderItemBOList() {
        return fscOrderItemBOList;
    }

    /**
     * Returned as set. It is not checked against whether contractParamList is empty or null.
     */
    public String getContractRemark() {
        return contractRemark;
    }

    /**
     * Returned as set. Read it only after the step that fills it.
     */
    public Long getNewFscOrderId() {
        return newFscOrderId;
    }

    /**
     * Returns the live list. Elements added through it are compared in equals by
     * FscBillReopenInvoiceContractParamBO's own equals.
     */
    public List<FscBillReopenInvoiceContractParamBO> getContractParamList() {
        return contractParamList;
    }

    /**
     * Accepts any value, including null and codes outside the listed ones. Any check is left to
     * the code that reads the request.
     */
    public void setOperType(Integer operType) {
        this.operType = operType;
    }

    /**
     * Overwrites without comparing to the previous id. Passing null clears it.
     */
    public void setFscOrderId(Long fscOrderId) {
        this.fscOrderId = fscOrderId;
    }

    /**
     * Stored with no range check.
     */
    public void setMakeType(Integer makeType) {
        this.makeType = makeType;
    }

    /**
     * Stored as given. It is not checked against makeType.
     */
    public void setReceiveType(Integer receiveType) {
        this.receiveType = receiveType;
    }

    /**
     * Stored as given. A later switch on a null value throws when unboxed.
     */
    public void setOrderFlow(Integer orderFlow) {
        this.orderFlow = orderFlow;
    }

    /**
     * Stored as given with no trimming, so " 1" and "1" are different sources under equals.
     */
    public void setOrderSource(String orderSource) {
        this.orderSource = orderSource;
    }

    /**
     * Setting the id does not clear or update supplierName.
     */
    public void setSupplierId(Long supplierId) {
        this.supplierId = supplierId;
    }

    public void setSupplierName(String supplierName) {
        this.supplierName = supplierName;
    }

    /**
     * Setting the id does not touch purchaserName.
     */
    public void setPurchaserId(Long purchaserId) {
        this.purchaserId = purchaserId;
    }

    public void setPurchaserName(String purchaserName) {
        this.purchaserName = purchaserName;
    }

    /**
     * Setting the id does not touch proOrgName.
     */
    public void setProOrgId(Long proOrgId) {
        this.proOrgId = proOrgId;
    }

    public void setProOrgName(String proOrgName) {
        this.proOrgName = proOrgName;
    }

    /**
     * Null is stored as null. No default replaces it.
     */
    public void setOrderType(Integer orderType) {
        this.orderType = orderType;
    }

    /**
     * Keeps the caller's list reference. Later additions by the caller show up here and shift
     * hashCode, so an instance already used as a HashMap key or HashSet element can no longer be
     * found by lookup.
     */
    public void setOrderNos(List<String> orderNos) {
        this.orderNos = orderNos;
    }

    public void setOrderName(String orderName) {
        this.orderName = orderName;
    }

    /**
     * Stores the BigDecimal as passed and keeps its scale, so a later equals against an amount of
     * a different scale returns false.
     */
    public void setTotalCharge(BigDecimal totalCharge) {
        this.totalCharge = totalCharge;
    }

    /**
     * Keeps the caller's list. Duplicates and null elements inside it are stored as they are.
     */
    public void setInvoiceIds(List<Long> invoiceIds) {
        this.invoiceIds = invoiceIds;
    }

    /**
     * Does not add the id to invoiceIds.
     */
    public void setInvoiceId(Long invoiceId) {
        this.invoiceId = invoiceId;
    }

    /**
     * Does not touch buynerName.
     */
    public void setBuyName(String buyName) {
        this.buyName = buyName;
    }

    /**
     * Stored exactly. A caller that wants case-insensitive matching must normalise the value
     * before setting it.
     */
    public void setTaxNo(String taxNo) {
        this.taxNo = taxNo;
    }

    /**
     * Does not update accountSetName.
     */
    public void setAccountSetId(Long accountSetId) {
        this.accountSetId = accountSetId;
    }

    public void setAccountSetName(String accountSetName) {
        this.accountSetName = accountSetName;
    }

    public void setInvoiceType(String invoiceType) {
        this.invoiceType = invoiceType;
    }

    /**
     * Stored with no check against the two listed values.
     */
    public void setInvoiceCategory(Integer invoiceCategory) {
        this.invoiceCategory = invoiceCategory;
    }

    public void setBank(String bank) {
        this.bank = bank;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    /**
     * Does not update addressId or any region field.
     */
    public void setAddress(String address) {
        this.address = address;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    /**
     * Changing the id leaves the address text fields unchanged.
     */
    public void setAddressId(Long addressId) {
        this.addressId = addressId;
    }

    public void setReceiveName(String receiveName) {
        this.receiveName = receiveName;
    }

    /**
     * Sets the name only. provinceCode keeps its old value.
     */
    public void setProvince(String province) {
        this.province = province;
    }

    /**
     * Sets the code only. province keeps its old value.
     */
    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    /**
     * Sets the name only. cityCode keeps its old value.
     */
    public void setCity(String city) {
        this.city = city;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    /**
     * Sets the name only. areaCode keeps its old value.
     */
    public void setArea(String area) {
        this.area = area;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    /**
     * Sets the name only. townCode keeps its old value.
     */
    public void setTown(String town) {
        this.town = town;
    }

    public void setTownCode(String townCode) {
        this.townCode = townCode;
    }

    /**
     * Stored verbatim.
     */
    public void setReceiveAddr(String receiveAddr) {
        this.receiveAddr = receiveAddr;
    }

    public void setReceivePhone(String receivePhone) {
        this.receivePhone = receivePhone;
    }

    public void setReceiveEmail(String receiveEmail) {
        this.receiveEmail = receiveEmail;
    }

    /**
     * Stored with no range check.
     */
    public void setRuleType(Integer ruleType) {
        this.ruleType = ruleType;
    }

    /**
     * The limit is stored, not applied. A value of 0 or a negative number is accepted.
     */
    public void setMaxOrderCount(Integer maxOrderCount) {
        this.maxOrderCount = maxOrderCount;
    }

    /**
     * No sign or scale check is made on the cap.
     */
    public void setMaxCharge(BigDecimal maxCharge) {
        this.maxCharge = maxCharge;
    }

    /**
     * Keeps the caller's list reference, with the same hash-collection caveat as orderNos.
     */
    public void setSplitOrderList(List<SplitOrderBO> splitOrderList) {
        this.splitOrderList = splitOrderList;
    }

    public void setDealDesc(String dealDesc) {
        this.dealDesc = dealDesc;
    }

    /**
     * Does not update busiName.
     */
    public void setBusiCode(String busiCode) {
        this.busiCode = busiCode;
    }

    public void setBusiName(String busiName) {
        this.busiName = busiName;
    }

    /**
     * Keeps the caller's map. Values of any type can be added, and their equals and hashCode then
     * take part in this request's.
     */
    public void setParamMap(Map<String, Object> paramMap) {
        this.paramMap = paramMap;
    }

    /**
     * Replaces any earlier map outright. Entries of the old map are not merged.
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

    /**
     * Setting payeeId leaves payeeName and the payee bank fields untouched.
     */
    public void setPayeeId(Long payeeId) {
        this.payeeId = payeeId;
    }

    public void setPayeeName(String payeeName) {
        this.payeeName = payeeName;
    }

    /**
     * Does not update payerName.
     */
    public void setPayerId(Long payerId) {
        this.payerId = payerId;
    }

    public void setPayerName(String payerName) {
        this.payerName = payerName;
    }

    /**
     * Stored with no range check.
     */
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

    /**
     * Keeps the caller's list reference, with the same hash-collection caveat as the other list
     * setters.
     */
    public void setFscShouldPayPOS(List<FscShouldPayPO> fscShouldPayPOS) {
        this.fscShouldPayPOS = fscShouldPayPOS;
    }

    /**
     * Independent of operationNo and unifyUserId.
     */
    public void setOperatorId(Long operatorId) {
        this.operatorId = operatorId;
    }

    public void setOperationNo(String operationNo) {
        this.operationNo = operationNo;
    }

    /**
     * Does not update deptName or unifyDeptId.
     */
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

    /**
     * Accepts any Integer.
     */
    public void setWebSource(Integer webSource) {
        this.webSource = webSource;
    }

    /**
     * Takes an Integer, so a Boolean cannot be passed. Callers must map their flag to a number.
     */
    public void setAutoBill(Integer autoBill) {
        this.autoBill = autoBill;
    }

    public void setPayNodeRule(Integer payNodeRule) {
        this.payNodeRule = payNodeRule;
    }

    /**
     * Stored as given, with no check against the two listed values.
     */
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
     * No range check is made on the ratio.
     */
    public void setShouldPayRatio(BigDecimal shouldPayRatio) {
        this.shouldPayRatio = shouldPayRatio;
    }

    /**
     * Keeps the caller's list.
     */
    public void setAttachmentList(List<AttachmentBO> attachmentList) {
        this.attachmentList = attachmentList;
    }

    /**
     * Stored as given. Values other than the documented one are kept too.
     */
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

    /**
     * Takes a String. A numeric id must be converted by the caller.
     */
    public void setSubOrgId(String subOrgId) {
        this.subOrgId = subOrgId;
    }

    public void setSubOrgName(String subOrgName) {
        this.subOrgName = subOrgName;
    }

    public void setComCode(String comCode) {
        this.comCode = comCode;
    }

    /**
     * Does not touch operatorId.
     */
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

    /**
     * Takes a String id, unlike the Long user id setters.
     */
    public void setHandlerUserId(String handlerUserId) {
        this.handlerUserId = handlerUserId;
    }

    /**
     * Keeps the caller's list reference.
     */
    public void setWriteOffList(List<FscBillSendPurFscOrderToYCAbilityBO> writeOffList) {
        this.writeOffList = writeOffList;
    }

    /**
     * Stored as a single String.
     */
    public void setOrgCodeIn(String orgCodeIn) {
        this.orgCodeIn = orgCodeIn;
    }

    public void setFuncAccountId(String funcAccountId) {
        this.funcAccountId = funcAccountId;
    }

    public void setFuncAccountName(String funcAccountName) {
        this.funcAccountName = funcAccountName;
    }

    /**
     * Stored verbatim. The value also appears in toString output.
     */
    public void setPayeeBankAccount(String payeeBankAccount) {
        this.payeeBankAccount = payeeBankAccount;
    }

    public void setPayeeBankName(String payeeBankName) {
        this.payeeBankName = payeeBankName;
    }

    /**
     * Stored as exact text.
     */
    public void setPayMethod(String payMethod) {
        this.payMethod = payMethod;
    }

    public void setPayChannel(String payChannel) {
        this.payChannel = payChannel;
    }

    /**
     * Stored as an Integer, independent of payMethod.
     */
    public void setShouldPayMethod(Integer shouldPayMethod) {
        this.shouldPayMethod = shouldPayMethod;
    }

    /**
     * Stores the caller's Date object, not a copy. A later setTime by the caller changes this
     * request's payDate, equals and hashCode.
     */
    public void setPayDate(Date payDate) {
        this.payDate = payDate;
    }

    /**
     * Not checked against taxNo.
     */
    public void setIdNo(String idNo) {
        this.idNo = idNo;
    }

    public void setIsQuality(Integer isQuality) {
        this.isQuality = isQuality;
    }

    public void setRefundId(Long refundId) {
        this.refundId = refundId;
    }

    /**
     * The scale is kept as passed.
     */
    public void setToPayAmount(BigDecimal toPayAmount) {
        this.toPayAmount = toPayAmount;
    }

    /**
     * Not checked against toPayAmount.
     */
    public void setShouldPayAmount(BigDecimal shouldPayAmount) {
        this.shouldPayAmount = shouldPayAmount;
    }

    public void setNote(String note) {
        this.note = note;
    }

    /**
     * Stored as given. A null rate is accepted.
     */
    public void setExchangeRate(BigDecimal exchangeRate) {
        this.exchangeRate = exchangeRate;
    }

    public void setSettlePlatform(Integer settlePlatform) {
        this.settlePlatform = settlePlatform;
    }

    /**
     * Replaces any earlier list reference outright.
     */
    public void setFscOrderItemBOList(List<FscOrderItemReqBO> fscOrderItemBOList) {
        this.fscOrderItemBOList = fscOrderItemBOList;
    }

    public void setContractRemark(String contractRemark) {
        this.contractRemark = contractRemark;
    }

    /**
     * Overwrites any earlier value. Passing null resets it.
     */
    public void setNewFscOrderId(Long newFscOrderId) {
        this.newFscOrderId = newFscOrderId;
    }

    /**
     * Keeps the caller's list reference.
     */
    public void setContractParamList(List<FscBillReopenInvoiceContractParamBO> contractParamList) {
        this.contractParamList = contractParamList;
    }

    /**
     * Field-by-field equality over every field declared in this class. Fields inherited from
     * FscReqBaseBO are not compared. Two requests differing only in base fields are therefore
     * equal.
     */
    @Override
    public boolean equals(final Object o) {
        // Same instance: equal without comparing fields.
        if (o == this) return true;
        // Also handles null, since null is never an instance of any class.
        if (!(o instanceof FscBillReopenInvoiceBusiReqBO)) return false;
        // The cast cannot fail, because the instanceof test above has already rejected every other
        // type.
        final FscBillReopenInvoiceBusiReqBO other = (FscBillReopenInvoiceBusiReqBO) o;
        // Lets a subclass that overrides canEqual refuse equality with this class. This keeps
        // equals symmetric across the hierarchy.
        if (!other.canEqual((Object) this)) return false;
        // Values are held as Object, so each comparison uses the runtime type's equals. An Integer
        // 1 here never equals a Long 1 there.
        final Object this$operType = this.getOperType();
        // With this operType 1 and the other's null, the null branch is skipped and
        // Integer.equals(null) yields false, so the method returns false at once.
        final Object other$operType = other.getOperType();
        // Two nulls count as equal; null and non-null do not. Every comparison below follows this
        // pattern.
        if (this$operType == null ? other$operType != null : !this$operType.equals(other$operType)) return false;
        // The method returns at the first field that differs, so getters after it are not called
        // and their element equals methods never run.
        final Object this$fscOrderId = this.getFscOrderId();
        final Object other$fscOrderId = other.getFscOrderId();
        if (this$fscOrderId == null ? other$fscOrderId != null : !this$fscOrderId.equals(other$fscOrderId))
            return false;
        final Object this$makeType = this.getMakeType();
        final Object other$makeType = other.getMakeType();
        if (this$makeType == null ? other$makeType != null : !this$makeType.equals(other$makeType)) return false;
        final Object this$receiveType = this.getReceiveType();
        final Object other$receiveType = other.getReceiveType();
        if (this$receiveType == null ? other$receiveType != null : !this$receiveType.equals(other$receiveType))
            return false;
        final Object this$orderFlow = this.getOrderFlow();
        final Object other$orderFlow = other.getOrderFlow();
        if (this$orderFlow == null ? other$orderFlow != null : !this$orderFlow.equals(other$orderFlow)) return false;
        // String equals is exact: "1" and "01" are different order sources.
        final Object this$orderSource = this.getOrderSource();
        final Object other$orderSource = other.getOrderSource();
        if (this$orderSource == null ? other$orderSource != null : !this$orderSource.equals(other$orderSource))
            return false;
        final Object this$supplierId = this.getSupplierId();
        final Object other$supplierId = other.getSupplierId();
        if (this$supplierId == null ? other$supplierId != null : !this$supplierId.equals(other$supplierId))
            return false;
        final Object this$supplierName = this.getSupplierName();
        final Object other$supplierName = other.getSupplierName();
        if (this$supplierName == null ? other$supplierName != null : !this$supplierName.equals(other$supplierName))
            return false;
        final Object this$purchaserId = this.getPurchaserId();
        final Object other$purchaserId = other.getPurchaserId();
        if (this$purchaserId == null ? other$purchaserId != null : !this$purchaserId.equals(other$purchaserId))
            return false;
        final Object this$purchaserName = this.getPurchaserName();
        final Object other$purchaserName = other.getPurchaserName();
        if (this$purchaserName == null ? other$purchaserName != null : !this$purchaserName.equals(other$purchaserName))
            return false;
        final Object this$proOrgId = this.getProOrgId();
        final Object other$proOrgId = other.getProOrgId();
        if (this$proOrgId == null ? other$proOrgId != null : !this$proOrgId.equals(other$proOrgId)) return false;
        final Object this$proOrgName = this.getProOrgName();
        final Object other$proOrgName = other.getProOrgName();
        if (this$proOrgName == null ? other$proOrgName != null : !this$proOrgName.equals(other$proOrgName))
            return false;
        final Object this$orderType = this.getOrderType();
        final Object other$orderType = other.getOrderType();
        if (this$orderType == null ? other$orderType != null : !this$orderType.equals(other$orderType)) return false;
        final Object this$orderNos = this.getOrderNos();
        final Object other$orderNos = other.getOrderNos();
        // List equality is ordered. The same order numbers in a different order make two requests
        // unequal.
        if (this$orderNos == null ? other$orderNos != null : !this$orderNos.equals(other$orderNos)) return false;
        final Object this$orderName = this.getOrderName();
        final Object other$orderName = other.getOrderName();
        if (this$orderName == null ? other$orderName != null : !this$orderName.equals(other$orderName)) return false;
        final Object this$totalCharge = this.getTotalCharge();
        final Object other$totalCharge = other.getTotalCharge();
        // BigDecimal equality includes scale, so 100.0 and 100.00 are not equal here. Every
        // BigDecimal field compared below behaves the same way.
        if (this$totalCharge == null ? other$totalCharge != null : !this$totalCharge.equals(other$totalCharge))
            return false;
        // Order counts here as well: ids [1, 2] and [2, 1] make requests unequal. Duplicates count
        // too, so [1, 1] differs from [1].
        final Object this$invoiceIds = this.getInvoiceIds();
        final Object other$invoiceIds = other.getInvoiceIds();
        if (this$invoiceIds == null ? other$invoiceIds != null : !this$invoiceIds.equals(other$invoiceIds))
            return false;
        final Object this$invoiceId = this.getInvoiceId();
        final Object other$invoiceId = other.getInvoiceId();
        if (this$invoiceId == null ? other$invoiceId != null : !this$invoiceId.equals(other$invoiceId)) return false;
        final Object this$buyName = this.getBuyName();
        final Object other$buyName = other.getBuyName();
        if (this$buyName == null ? other$buyName != null : !this$buyName.equals(other$buyName)) return false;
        // Tax numbers that differ only in letter case or a trailing space make the requests
        // unequal.
        final Object this$taxNo = this.getTaxNo();
        final Object other$taxNo = other.getTaxNo();
        if (this$taxNo == null ? other$taxNo != null : !this$taxNo.equals(other$taxNo)) return false;
        final Object this$accountSetId = this.getAccountSetId();
        final Object other$accountSetId = other.getAccountSetId();
        if (this$accountSetId == null ? other$accountSetId != null : !this$accountSetId.equals(other$accountSetId))
            return false;
        final Object this$accountSetName = this.getAccountSetName();
        final Object other$accountSetName = other.getAccountSetName();
        if (this$accountSetName == null ? other$accountSetName != null : !this$accountSetName.equals(other$accountSetName))
            return false;
        final Object this$invoiceType = this.getInvoiceType();
        final Object other$invoiceType = other.getInvoiceType();
        if (this$invoiceType == null ? other$invoiceType != null : !this$invoiceType.equals(other$invoiceType))
            return false;
        final Object this$invoiceCategory = this.getInvoiceCategory();
        final Object other$invoiceCategory = other.getInvoiceCategory();
        if (this$invoiceCategory == null ? other$invoiceCategory != null : !this$invoiceCategory.equals(other$invoiceCategory))
            return false;
        final Object this$bank = this.getBank();
        final Object other$bank = other.getBank();
        if (this$bank == null ? other$bank != null : !this$bank.equals(other$bank)) return false;
        final Object this$account = this.getAccount();
        final Object other$account = other.getAccount();
        if (this$account == null ? other$account != null : !this$account.equals(other$account)) return false;
        final Object this$address = this.getAddress();
        final Object other$address = other.getAddress();
        if (this$address == null ? other$address != null : !this$address.equals(other$address)) return false;
        final Object this$phone = this.getPhone();
        final Object other$phone = other.getPhone();
        if (this$phone == null ? other$phone != null : !this$phone.equals(other$phone)) return false;
        // Equal ids with different address text still make requests unequal, because address is
        // compared on its own.
        final Object this$addressId = this.getAddressId();
        final Object other$addressId = other.getAddressId();
        if (this$addressId == null ? other$addressId != null : !this$addressId.equals(other$addressId)) return false;
        final Object this$receiveName = this.getReceiveName();
        final Object other$receiveName = other.getReceiveName();
        if (this$receiveName == null ? other$receiveName != null : !this$receiveName.equals(other$receiveName))
            return false;
        final Object this$province = this.getProvince();
        final Object other$province = other.getProvince();
        if (this$province == null ? other$province != null : !this$province.equals(other$province)) return false;
        final Object this$provinceCode = this.getProvinceCode();
        final Object other$provinceCode = other.getProvinceCode();
        if (this$provinceCode == null ? other$provinceCode != null : !this$provinceCode.equals(other$provinceCode))
            return false;
        final Object this$city = this.getCity();
        final Object other$city = other.getCity();
        if (this$city == null ? other$city != null : !this$city.equals(other$city)) return false;
        final Object this$cityCode = this.getCityCode();
        final Object other$cityCode = other.getCityCode();
        if (this$cityCode == null ? other$cityCode != null : !this$cityCode.equals(other$cityCode)) return false;
        final Object this$area = this.getArea();
        final Object other$area = other.getArea();
        if (this$area == null ? other$area != null : !this$area.equals(other$area)) return false;
        final Object this$areaCode = this.getAreaCode();
        final Object other$areaCode = other.getAreaCode();
        if (this$areaCode == null ? other$areaCode != null : !this$areaCode.equals(other$areaCode)) return false;
        final Object this$town = this.getTown();
        final Object other$town = other.getTown();
        if (this$town == null ? other$town != null : !this$town.equals(other$town)) return false;
        final Object this$townCode = this.getTownCode();
        final Object other$townCode = other.getTownCode();
        if (this$townCode == null ? other$townCode != null : !this$townCode.equals(other$townCode)) return false;
        final Object this$receiveAddr = this.getReceiveAddr();
        final Object other$receiveAddr = other.getReceiveAddr();
        if (this$receiveAddr == null ? other$receiveAddr != null : !this$receiveAddr.equals(other$receiveAddr))
            return false;
        final Object this$receivePhone = this.getReceivePhone();
        final Object other$receivePhone = other.getReceivePhone();
        if (this$receivePhone == null ? other$receivePhone != null : !this$receivePhone.equals(other$receivePhone))
            return false;
        final Object this$receiveEmail = this.getReceiveEmail();
        final Object other$receiveEmail = other.getReceiveEmail();
        if (this$receiveEmail == null ? other$receiveEmail != null : !this$receiveEmail.equals(other$receiveEmail))
            return false;
        final Object this$ruleType = this.getRuleType();
        final Object other$ruleType = other.getRuleType();
        if (this$ruleType == null ? other$ruleType != null : !this$ruleType.equals(other$ruleType)) return false;
        final Object this$maxOrderCount = this.getMaxOrderCount();
        final Object other$maxOrderCount = other.getMaxOrderCount();
        if (this$maxOrderCount == null ? other$maxOrderCount != null : !this$maxOrderCount.equals(other$maxOrderCount))
            return false;
        final Object this$maxCharge = this.getMaxCharge();
        final Object other$maxCharge = other.getMaxCharge();
        if (this$maxCharge == null ? other$maxCharge != null : !this$maxCharge.equals(other$maxCharge)) return false;
        // Element pairs are compared with SplitOrderBO's own equals, so the result rests on how
        // that type defines equality.
        final Object this$splitOrderList = this.getSplitOrderList();
        final Object other$splitOrderList = other.getSplitOrderList();
        if (this$splitOrderList == null ? other$splitOrderList != null : !this$splitOrderList.equals(other$splitOrderList))
            return false;
        final Object this$dealDesc = this.getDealDesc();
        final Object other$dealDesc = other.getDealDesc();
        if (this$dealDesc == null ? other$dealDesc != null : !this$dealDesc.equals(other$dealDesc)) return false;
        final Object this$busiCode = this.getBusiCode();
        final Object other$busiCode = other.getBusiCode();
        if (this$busiCode == null ? other$busiCode != null : !this$busiCode.equals(other$busiCode)) return false;
        final Object this$busiName = this.getBusiName();
        final Object other$busiName = other.getBusiName();
        if (this$busiName == null ? other$busiName != null : !this$busiName.equals(other$busiName)) return false;
        final Object this$paramMap = this.getParamMap();
        final Object other$paramMap = other.getParamMap();
        // Map equality compares entries regardless of iteration order, but each value is compared
        // with its own equals.
        if (this$paramMap == null ? other$paramMap != null : !this$paramMap.equals(other$paramMap)) return false;
        // Both maps need the same key set. Keys compare by Long.equals and values by
        // FscOrderInfoBO's equals.
        final Object this$fscOrderInfoBoMap = this.getFscOrderInfoBoMap();
        final Object other$fscOrderInfoBoMap = other.getFscOrderInfoBoMap();
        if (this$fscOrderInfoBoMap == null ? other$fscOrderInfoBoMap != null : !this$fscOrderInfoBoMap.equals(other$fscOrderInfoBoMap))
            return false;
        final Object this$relType = this.getRelType();
        final Object other$relType = other.getRelType();
        if (this$relType == null ? other$relType != null : !this$relType.equals(other$relType)) return false;
        final Object this$payeeAccountName = this.getPayeeAccountName();
        final Object other$payeeAccountName = other.getPayeeAccountName();
        if (this$payeeAccountName == null ? other$payeeAccountName != null : !this$payeeAccountName.equals(other$payeeAccountName))
            return false;
        final Object this$payeeId = this.getPayeeId();
        final Object other$payeeId = other.getPayeeId();
        if (this$payeeId == null ? other$payeeId != null : !this$payeeId.equals(other$payeeId)) return false;
        final Object this$payeeName = this.getPayeeName();
        final Object other$payeeName = other.getPayeeName();
        if (this$payeeName == null ? other$payeeName != null : !this$payeeName.equals(other$payeeName)) return false;
        final Object this$payerId = this.getPayerId();
        final Object other$payerId = other.getPayerId();
        if (this$payerId == null ? other$payerId != null : !this$payerId.equals(other$payerId)) return false;
        final Object this$payerName = this.getPayerName();
        final Object other$payerName = other.getPayerName();
        if (this$payerName == null ? other$payerName != null : !this$payerName.equals(other$payerName)) return false;
        final Object this$payType = this.getPayType();
        final Object other$payType = other.getPayType();
        if (this$payType == null ? other$payType != null : !this$payType.equals(other$payType)) return false;
        final Object this$buildAction = this.getBuildAction();
        final Object other$buildAction = other.getBuildAction();
        if (this$buildAction == null ? other$buildAction != null : !this$buildAction.equals(other$buildAction))
            return false;
        final Object this$buynerNo = this.getBuynerNo();
        final Object other$buynerNo = other.getBuynerNo();
        if (this$buynerNo == null ? other$buynerNo != null : !this$buynerNo.equals(other$buynerNo)) return false;
        final Object this$buynerName = this.getBuynerName();
        final Object other$buynerName = other.getBuynerName();
        if (this$buynerName == null ? other$buynerName != null : !this$buynerName.equals(other$buynerName))
            return false;
        // The same element-wise rule applies here, with FscShouldPayPO's equals deciding each
        // pair.
        final Object this$fscShouldPayPOS = this.getFscShouldPayPOS();
        final Object other$fscShouldPayPOS = other.getFscShouldPayPOS();
        if (this$fscShouldPayPOS == null ? other$fscShouldPayPOS != null : !this$fscShouldPayPOS.equals(other$fscShouldPayPOS))
            return false;
        final Object this$operatorId = this.getOperatorId();
        final Object other$operatorId = other.getOperatorId();
        if (this$operatorId == null ? other$operatorId != null : !this$operatorId.equals(other$operatorId))
            return false;
        final Object this$operationNo = this.getOperationNo();
        final Object other$operationNo = other.getOperationNo();
        if (this$operationNo == null ? other$operationNo != null : !this$operationNo.equals(other$operationNo))
            return false;
        final Object this$deptId = this.getDeptId();
        final Object other$deptId = other.getDeptId();
        if (this$deptId == null ? other$deptId != null : !this$deptId.equals(other$deptId)) return false;
        final Object this$deptName = this.getDeptName();
        final Object other$deptName = other.getDeptName();
        if (this$deptName == null ? other$deptName != null : !this$deptName.equals(other$deptName)) return false;
        final Object this$personId = this.getPersonId();
        final Object other$personId = other.getPersonId();
        if (this$personId == null ? other$personId != null : !this$personId.equals(other$personId)) return false;
        final Object this$personName = this.getPersonName();
        final Object other$personName = other.getPersonName();
        if (this$personName == null ? other$personName != null : !this$personName.equals(other$personName))
            return false;
        final Object this$ycUserId = this.getYcUserId();
        final Object other$ycUserId = other.getYcUserId();
        if (this$ycUserId == null ? other$ycUserId != null : !this$ycUserId.equals(other$ycUserId)) return false;
        final Object this$webSource = this.getWebSource();
        final Object other$webSource = other.getWebSource();
        if (this$webSource == null ? other$webSource != null : !this$webSource.equals(other$webSource))
            return false;
        final Object this$autoBill = this.getAutoBill();
        final Object other$autoBill = other.getAutoBill();
        if (this$autoBill == null ? other$autoBill != null : !this$autoBill.equals(other$autoBill)) return false;
        final Object this$payNodeRule = this.getPayNodeRule();
        final Object other$payNodeRule = other.getPayNodeRule();
        if (this$payNodeRule == null ? other$payNodeRule != null : !this$payNodeRule.equals(other$payNodeRule))
            return false;
        final Object this$individuallyPayType = this.getIndividuallyPayType();
        final Object other$individuallyPayType = other.getIndividuallyPayType();
        if (this$individuallyPayType == null ? other$individuallyPayType != null : !this$individuallyPayType.equals(other$individuallyPayType))
            return false;
        final Object this$invoiceRemark = this.getInvoiceRemark();
        final Object other$invoiceRemark = other.getInvoiceRemark();
        if (this$invoiceRemark == null ? other$invoiceRemark != null : !this$invoiceRemark.equals(other$invoiceRemark))
            return false;
        final Object this$remark = this.getRemark();
        final Object other$remark = other.getRemark();
        if (this$remark == null ? other$remark != null : !this$remark.equals(other$remark)) return false;
        final Object this$operationArea = this.getOperationArea();
        final Object other$operationArea = other.getOperationArea();
        if (this$operationArea == null ? other$operationArea != null : !this$operationArea.equals(other$operationArea))
            return false;
        final Object this$settleType = this.getSettleType();
        final Object other$settleType = other.getSettleType();
        if (this$settleType == null ? other$settleType != null : !this$settleType.equals(other$settleType))
            return false;
        final Object this$userType = this.getUserType();
        final Object other$userType = other.getUserType();
        if (this$userType == null ? other$userType != null : !this$userType.equals(other$userType)) return false;
        final Object this$invoiceValueType = this.getInvoiceValueType();
        final Object other$invoiceValueType = other.getInvoiceValueType();
        if (this$invoiceValueType == null ? other$invoiceValueType != null : !this$invoiceValueType.equals(other$invoiceValueType))
            return false;
        final Object this$shouldPayRatio = this.getShouldPayRatio();
        final Object other$shouldPayRatio = other.getShouldPayRatio();
        if (this$shouldPayRatio == null ? other$shouldPayRatio != null : !this$shouldPayRatio.equals(other$shouldPayRatio))
            return false;
        // Attachments are compared in list order, each pair by AttachmentBO's equals.
        final Object this$attachmentList = this.getAttachmentList();
        final Object other$attachmentList = other.getAttachmentList();
        if (this$attachmentList == null ? other$attachmentList != null : !this$attachmentList.equals(other$attachmentList))
            return false;
        final Object this$isEquipPurchase = this.getIsEquipPurchase();
        final Object other$isEquipPurchase = other.getIsEquipPurchase();
        if (this$isEquipPurchase == null ? other$isEquipPurchase != null : !this$isEquipPurchase.equals(other$isEquipPurchase))
            return false;
        final Object this$colmunCode = this.getColmunCode();
        final Object other$colmunCode = other.getColmunCode();
        if (this$colmunCode == null ? other$colmunCode != null : !this$colmunCode.equals(other$colmunCode))
            return false;
        final Object this$colmunName = this.getColmunName();
        final Object other$colmunName = other.getColmunName();
        if (this$colmunName == null ? other$colmunName != null : !this$colmunName.equals(other$colmunName))
            return false;
        final Object this$fscOrderNo = this.getFscOrderNo();
        final Object other$fscOrderNo = other.getFscOrderNo();
        if (this$fscOrderNo == null ? other$fscOrderNo != null : !this$fscOrderNo.equals(other$fscOrderNo))
            return false;
        // subOrgId is compared as text, so "7" and "07" differ.
        final Object this$subOrgId = this.getSubOrgId();
        final Object other$subOrgId = other.getSubOrgId();
        if (this$subOrgId == null ? other$subOrgId != null : !this$subOrgId.equals(other$subOrgId))
            return false;
        final Object this$subOrgName = this.getSubOrgName();
        final Object other$subOrgName = other.getSubOrgName();
        if (this$subOrgName == null ? other$subOrgName != null : !this$subOrgName.equals(other$subOrgName))
            return false;
        final Object this$comCode = this.getComCode();
        final Object other$comCode = other.getComCode();
        if (this$comCode == null ? other$comCode != null : !this$comCode.equals(other$comCode)) return false;
        final Object this$unifyUserId = this.getUnifyUserId();
        final Object other$unifyUserId = other.getUnifyUserId();
        if (this$unifyUserId == null ? other$unifyUserId != null : !this$unifyUserId.equals(other$unifyUserId))
            return false;
        final Object this$unifyUserName = this.getUnifyUserName();
        final Object other$unifyUserName = other.getUnifyUserName();
        if (this$unifyUserName == null ? other$unifyUserName != null : !this$unifyUserName.equals(other$unifyUserName))
            return false;
        final Object this$unifyDeptId = this.getUnifyDeptId();
        final Object other$unifyDeptId = other.getUnifyDeptId();
        if (this$unifyDeptId == null ? other$unifyDeptId != null : !this$unifyDeptId.equals(other$unifyDeptId))
            return false;
        final Object this$unifyDeptName = this.getUnifyDeptName();
        final Object other$unifyDeptName = other.getUnifyDeptName();
        if (this$unifyDeptName == null ? other$unifyDeptName != null : !this$unifyDeptName.equals(other$unifyDeptName))
            return false;
        final Object this$unifyOrgId = this.getUnifyOrgId();
        final Object other$unifyOrgId = other.getUnifyOrgId();
        if (this$unifyOrgId == null ? other$unifyOrgId != null : !this$unifyOrgId.equals(other$unifyOrgId))
            return false;
        final Object this$unifyOrgName = this.getUnifyOrgName();
        final Object other$unifyOrgName = other.getUnifyOrgName();
        if (this$unifyOrgName == null ? other$unifyOrgName != null : !this$unifyOrgName.equals(other$unifyOrgName))
            return false;
        final Object this$unifyComCode = this.getUnifyComCode();
        final Object other$unifyComCode = other.getUnifyComCode();
        if (this$unifyComCode == null ? other$unifyComCode != null : !this$unifyComCode.equals(other$unifyComCode))
            return false;
        final Object this$handlerUserId = this.getHandlerUserId();
        final Object other$handlerUserId = other.getHandlerUserId();
        if (this$handlerUserId == null ? other$handlerUserId != null : !this$handlerUserId.equals(other$handlerUserId))
            return false;
        // Each write-off element is compared in order by FscBillSendPurFscOrderToYCAbilityBO's
        // equals.
        final Object this$writeOffList = this.getWriteOffList();
        final Object other$writeOffList = other.getWriteOffList();
        if (this$writeOffList == null ? other$writeOffList != null : !this$writeOffList.equals(other$writeOffList))
            return false;
        final Object this$orgCodeIn = this.getOrgCodeIn();
        final Object other$orgCodeIn = other.getOrgCodeIn();
        if (this$orgCodeIn == null ? other$orgCodeIn != null : !this$orgCodeIn.equals(other$orgCodeIn)) return false;
        final Object this$funcAccountId = this.getFuncAccountId();
        final Object other$funcAccountId = other.getFuncAccountId();
        if (this$funcAccountId == null ? other$funcAccountId != null : !this$funcAccountId.equals(other$funcAccountId))
            return false;
        final Object this$funcAccountName = this.getFuncAccountName();
        final Object other$funcAccountName = other.getFuncAccountName();
        if (this$funcAccountName == null ? other$funcAccountName != null : !this$funcAccountName.equals(other$funcAccountName))
            return false;
        final Object this$payeeBankAccount = this.getPayeeBankAccount();
        final Object other$payeeBankAccount = other.getPayeeBankAccount();
        if (this$payeeBankAccount == null ? other$payeeBankAccount != null : !this$payeeBankAccount.equals(other$payeeBankAccount))
            return false;
        final Object this$payeeBankName = this.getPayeeBankName();
        final Object other$payeeBankName = other.getPayeeBankName();
        if (this$payeeBankName == null ? other$payeeBankName != null : !this$payeeBankName.equals(other$payeeBankName))
            return false;
        final Object this$payMethod = this.getPayMethod();
        final Object other$payMethod = other.getPayMethod();
        if (this$payMethod == null ? other$payMethod != null : !this$payMethod.equals(other$payMethod)) return false;
        final Object this$payChannel = this.getPayChannel();
        final Object other$payChannel = other.getPayChannel();
        if (this$payChannel == null ? other$payChannel != null : !this$payChannel.equals(other$payChannel))
            return false;
        final Object this$shouldPayMethod = this.getShouldPayMethod();
        final Object other$shouldPayMethod = other.getShouldPayMethod();
        if (this$shouldPayMethod == null ? other$shouldPayMethod != null : !this$shouldPayMethod.equals(other$shouldPayMethod))
            return false;
        final Object this$payDate = this.getPayDate();
        final Object other$payDate = other.getPayDate();
        // Date equality compares the millisecond instant. A caller that mutates the stored Date
        // changes the result of equals.
        if (this$payDate == null ? other$payDate != null : !this$payDate.equals(other$payDate)) return false;
        final Object this$idNo = this.getIdNo();
        final Object other$idNo = other.getIdNo();
        if (this$idNo == null ? other$idNo != null : !this$idNo.equals(other$idNo)) return false;
        final Object this$isQuality = this.getIsQuality();
        final Object other$isQuality = other.getIsQuality();
        if (this$isQuality == null ? other$isQuality != null : !this$isQuality.equals(other$isQuality)) return false;
        final Object this$refundId = this.getRefundId();
        final Object other$refundId = other.getRefundId();
        if (this$refundId == null ? other$refundId != null : !this$refundId.equals(other$refundId)) return false;
        final Object this$toPayAmount = this.getToPayAmount();
        final Object other$toPayAmount = other.getToPayAmount();
        if (this$toPayAmount == null ? other$toPayAmount != null : !this$toPayAmount.equals(other$toPayAmount))
            return false;
        final Object this$shouldPayAmount = this.getShouldPayAmount();
        final Object other$shouldPayAmount = other.getShouldPayAmount();
        if (this$shouldPayAmount == null ? other$shouldPayAmount != null : !this$shouldPayAmount.equals(other$shouldPayAmount))
            return false;
        final Object this$note = this.getNote();
        final Object other$note = other.getNote();
        if (this$note == null ? other$note != null : !this$note.equals(other$note)) return false;
        final Object this$exchangeRate = this.getExchangeRate();
        final Object other$exchangeRate = other.getExchangeRate();
        if (this$exchangeRate == null ? other$exchangeRate != null : !this$exchangeRate.equals(other$exchangeRate))
            return false;
        final Object this$settlePlatform = this.getSettlePlatform();
        final Object other$settlePlatform = other.getSettlePlatform();
        if (this$settlePlatform == null ? other$settlePlatform != null : !this$settlePlatform.equals(other$settlePlatform))
            return false;
        final Object this$fscOrderItemBOList = this.getFscOrderItemBOList();
        final Object other$fscOrderItemBOList = other.getFscOrderItemBOList();
        if (this$fscOrderItemBOList == null ? other$fscOrderItemBOList != null : !this$fscOrderItemBOList.equals(other$fscOrderItemBOList))
            return false;
        final Object this$contractRemark = this.getContractRemark();
        final Object other$contractRemark = other.getContractRemark();
        if (this$contractRemark == null ? other$contractRemark != null : !this$contractRemark.equals(other$contractRemark))
            return false;
        final Object this$newFscOrderId = this.getNewFscOrderId();
        final Object other$newFscOrderId = other.getNewFscOrderId();
        if (this$newFscOrderId == null ? other$newFscOrderId != null : !this$newFscOrderId.equals(other$newFscOrderId))
            return false;
        // This is the last field in the chain. workNo, declared after toString, is never reached.
        final Object this$contractParamList = this.getContractParamList();
        final Object other$contractParamList = other.getContractParamList();
        if (this$contractParamList == null ? other$contractParamList != null : !this$contractParamList.equals(other$contractParamList))
            return false;
        // Reached only when every field matched.
        return true;
    }

    /**
     * Returns true for any instance of this class or a subclass. A subclass that adds fields
     * should override this so that equals stays symmetric.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscBillReopenInvoiceBusiReqBO;
    }

    /**
     * Hash over the same fields equals compares, so equal objects always get equal hashes. If a
     * field is added to equals, it must be added here too.
     */
    @Override
    public int hashCode() {
        // Each step computes result*59 + fieldHash. A null field contributes 43. With operType
        // null, the first step gives 1*59+43 = 102.
        final int PRIME = 59;
        // With every field null, each step adds 43 after the multiply, so two fully empty requests
        // always share one hash. After two null fields the running value is 102*59+43 = 6061.
        int result = 1;
        final Object $operType = this.getOperType();
        // Integer arithmetic is allowed to overflow and wrap. Only consistency with equals matters
        // here.
        result = result * PRIME + ($operType == null ? 43 : $operType.hashCode());
        final Object $fscOrderId = this.getFscOrderId();
        // Long.hashCode folds the high 32 bits into the low ones. For fscOrderId 5 it is 5, so
        // after a null operType the running value is 102*59+5 = 6023.
        result = result * PRIME + ($fscOrderId == null ? 43 : $fscOrderId.hashCode());
        final Object $makeType = this.getMakeType();
        // Integer hashCode is the value itself, so makeType 2 adds exactly 2 after the multiply.
        result = result * PRIME + ($makeType == null ? 43 : $makeType.hashCode());
        final Object $receiveType = this.getReceiveType();
        result = result * PRIME + ($receiveType == null ? 43 : $receiveType.hashCode());
        final Object $orderFlow = this.getOrderFlow();
        result = result * PRIME + ($orderFlow == null ? 43 : $orderFlow.hashCode());
        final Object $orderSource = this.getOrderSource();
        // String hashCode depends on every character. An orderSource of "1" contributes 49, the
        // char code of '1'.
        result = result * PRIME + ($orderSource == null ? 43 : $orderSource.hashCode());
        final Object $supplierId = this.getSupplierId();
        result = result * PRIME + ($supplierId == null ? 43 : $supplierId.hashCode());
        final Object $supplierName = this.getSupplierName();
        result = result * PRIME + ($supplierName == null ? 43 : $supplierName.hashCode());
        final Object $purchaserId = this.getPurchaserId();
        result = result * PRIME + ($purchaserId == null ? 43 : $purchaserId.hashCode());
        final Object $purchaserName = this.getPurchaserName();
        result = result * PRIME + ($purchaserName == null ? 43 : $purchaserName.hashCode());
        final Object $proOrgId = this.getProOrgId();
        result = result * PRIME + ($proOrgId == null ? 43 : $proOrgId.hashCode());
        final Object $proOrgName = this.getProOrgName();
        result = result * PRIME + ($proOrgName == null ? 43 : $proOrgName.hashCode());
        final Object $orderType = this.getOrderType();
        result = result * PRIME + ($orderType == null ? 43 : $orderType.hashCode());
        final Object $orderNos = this.getOrderNos();
        // An empty list contributes 1 and a null list 43, so the two hash apart, just as equals
        // tells them apart.
        result = result * PRIME + ($orderNos == null ? 43 : $orderNos.hashCode());
        final Object $orderName = this.getOrderName();
        result = result * PRIME + ($orderName == null ? 43 : $orderName.hashCode());
        final Object $totalCharge = this.getTotalCharge();
        // BigDecimal hash depends on scale, matching equals: 1.0 and 1.00 hash differently.
        result = result * PRIME + ($totalCharge == null ? 43 : $totalCharge.hashCode());
        // List hash is order-dependent: [1, 2] gives 31*(31+1)+2 = 994 and [2, 1] gives
        // 31*(31+2)+1 = 1024.
        final Object $invoiceIds = this.getInvoiceIds();
        result = result * PRIME + ($invoiceIds == null ? 43 : $invoiceIds.hashCode());
        final Object $invoiceId = this.getInvoiceId();
        result = result * PRIME + ($invoiceId == null ? 43 : $invoiceId.hashCode());
        final Object $buyName = this.getBuyName();
        result = result * PRIME + ($buyName == null ? 43 : $buyName.hashCode());
        final Object $taxNo = this.getTaxNo();
        result = result * PRIME + ($taxNo == null ? 43 : $taxNo.hashCode());
        final Object $accountSetId = this.getAccountSetId();
        result = result * PRIME + ($accountSetId == null ? 43 : $accountSetId.hashCode());
        final Object $accountSetName = this.getAccountSetName();
        result = result * PRIME + ($accountSetName == null ? 43 : $accountSetName.hashCode());
        final Object $invoiceType = this.getInvoiceType();
        result = result * PRIME + ($invoiceType == null ? 43 : $invoiceType.hashCode());
        final Object $invoiceCategory = this.getInvoiceCategory();
        result = result * PRIME + ($invoiceCategory == null ? 43 : $invoiceCategory.hashCode());
        final Object $bank = this.getBank();
        result = result * PRIME + ($bank == null ? 43 : $bank.hashCode());
        final Object $account = this.getAccount();
        result = result * PRIME + ($account == null ? 43 : $account.hashCode());
        final Object $address = this.getAddress();
        result = result * PRIME + ($address == null ? 43 : $address.hashCode());
        final Object $phone = this.getPhone();
        result = result * PRIME + ($phone == null ? 43 : $phone.hashCode());
        final Object $addressId = this.getAddressId();
        result = result * PRIME + ($addressId == null ? 43 : $addressId.hashCode());
        final Object $receiveName = this.getReceiveName();
        result = result * PRIME + ($receiveName == null ? 43 : $receiveName.hashCode());
        final Object $province = this.getProvince();
        result = result * PRIME + ($province == null ? 43 : $province.hashCode());
        final Object $provinceCode = this.getProvinceCode();
        result = result * PRIME + ($provinceCode == null ? 43 : $provinceCode.hashCode());
        final Object $city = this.getCity();
        result = result * PRIME + ($city == null ? 43 : $city.hashCode());
        final Object $cityCode = this.getCityCode();
        result = result * PRIME + ($cityCode == null ? 43 : $cityCode.hashCode());
        final Object $area = this.getArea();
        result = result * PRIME + ($area == null ? 43 : $area.hashCode());
        final Object $areaCode = this.getAreaCode();
        result = result * PRIME + ($areaCode == null ? 43 : $areaCode.hashCode());
        final Object $town = this.getTown();
        result = result * PRIME + ($town == null ? 43 : $town.hashCode());
        final Object $townCode = this.getTownCode();
        result = result * PRIME + ($townCode == null ? 43 : $townCode.hashCode());
        final Object $receiveAddr = this.getReceiveAddr();
        result = result * PRIME + ($receiveAddr == null ? 43 : $receiveAddr.hashCode());
        final Object $receivePhone = this.getReceivePhone();
        result = result * PRIME + ($receivePhone == null ? 43 : $receivePhone.hashCode());
        final Object $receiveEmail = this.getReceiveEmail();
        result = result * PRIME + ($receiveEmail == null ? 43 : $receiveEmail.hashCode());
        final Object $ruleType = this.getRuleType();
        result = result * PRIME + ($ruleType == null ? 43 : $ruleType.hashCode());
        final Object $maxOrderCount = this.getMaxOrderCount();
        result = result * PRIME + ($maxOrderCount == null ? 43 : $maxOrderCount.hashCode());
        final Object $maxCharge = this.getMaxCharge();
        result = result * PRIME + ($maxCharge == null ? 43 : $maxCharge.hashCode());
        final Object $splitOrderList = this.getSplitOrderList();
        result = result * PRIME + ($splitOrderList == null ? 43 : $splitOrderList.hashCode());
        final Object $dealDesc = this.getDealDesc();
        result = result * PRIME + ($dealDesc == null ? 43 : $dealDesc.hashCode());
        final Object $busiCode = this.getBusiCode();
        result = result * PRIME + ($busiCode == null ? 43 : $busiCode.hashCode());
        final Object $busiName = this.getBusiName();
        result = result * PRIME + ($busiName == null ? 43 : $busiName.hashCode());
        final Object $paramMap = this.getParamMap();
        // Map hashCode sums the entry hashes, each the key hash XOR the value hash, so insertion
        // order does not affect it, matching map equality.
        result = result * PRIME + ($paramMap == null ? 43 : $paramMap.hashCode());
        final Object $fscOrderInfoBoMap = this.getFscOrderInfoBoMap();
        // Hashing the map hashes every FscOrderInfoBO value, so the cost grows with the map's
        // size. Those values' hashCode must stay consistent with their equals.
        result = result * PRIME + ($fscOrderInfoBoMap == null ? 43 : $fscOrderInfoBoMap.hashCode());
        final Object $relType = this.getRelType();
        result = result * PRIME + ($relType == null ? 43 : $relType.hashCode());
        final Object $payeeAccountName = this.getPayeeAccountName();
        result = result * PRIME + ($payeeAccountName == null ? 43 : $payeeAccountName.hashCode());
        final Object $payeeId = this.getPayeeId();
        result = result * PRIME + ($payeeId == null ? 43 : $payeeId.hashCode());
        final Object $payeeName = this.getPayeeName();
        result = result * PRIME + ($payeeName == null ? 43 : $payeeName.hashCode());
        final Object $payerId = this.getPayerId();
        result = result * PRIME + ($payerId == null ? 43 : $payerId.hashCode());
        final Object $payerName = this.getPayerName();
        result = result * PRIME + ($payerName == null ? 43 : $payerName.hashCode());
        final Object $payType = this.getPayType();
        result = result * PRIME + ($payType == null ? 43 : $payType.hashCode());
        final Object $buildAction = this.getBuildAction();
        result = result * PRIME + ($buildAction == null ? 43 : $buildAction.hashCode());
        final Object $buynerNo = this.getBuynerNo();
        result = result * PRIME + ($buynerNo == null ? 43 : $buynerNo.hashCode());
        final Object $buynerName = this.getBuynerName();
        result = result * PRIME + ($buynerName == null ? 43 : $buynerName.hashCode());
        final Object $fscShouldPayPOS = this.getFscShouldPayPOS();
        // Each FscShouldPayPO is hashed in list order, so reordering the list changes the result.
        result = result * PRIME + ($fscShouldPayPOS == null ? 43 : $fscShouldPayPOS.hashCode());
        final Object $operatorId = this.getOperatorId();
        result = result * PRIME + ($operatorId == null ? 43 : $operatorId.hashCode());
        final Object $operationNo = this.getOperationNo();
        result = result * PRIME + ($operationNo == null ? 43 : $operationNo.hashCode());
        final Object $deptId = this.getDeptId();
        result = result * PRIME + ($deptId == null ? 43 : $deptId.hashCode());
        final Object $deptName = this.getDeptName();
        result = result * PRIME + ($deptName == null ? 43 : $deptName.hashCode());
        final Object $personId = this.getPersonId();
        result = result * PRIME + ($personId == null ? 43 : $personId.hashCode());
        final Object $personName = this.getPersonName();
        result = result * PRIME + ($personName == null ? 43 : $personName.hashCode());
        final Object $ycUserId = this.getYcUserId();
        result = result * PRIME + ($ycUserId == null ? 43 : $ycUserId.hashCode());
        final Object $webSource = this.getWebSource();
        result = result * PRIME + ($webSource == null ? 43 : $webSource.hashCode());
        final Object $autoBill = this.getAutoBill();
        result = result * PRIME + ($autoBill == null ? 43 : $autoBill.hashCode());
        final Object $payNodeRule = this.getPayNodeRule();
        result = result * PRIME + ($payNodeRule == null ? 43 : $payNodeRule.hashCode());
        final Object $individuallyPayType = this.getIndividuallyPayType();
        result = result * PRIME + ($individuallyPayType == null ? 43 : $individuallyPayType.hashCode());
        final Object $invoiceRemark = this.getInvoiceRemark();
        result = result * PRIME + ($invoiceRemark == null ? 43 : $invoiceRemark.hashCode());
        final Object $remark = this.getRemark();
        result = result * PRIME + ($remark == null ? 43 : $remark.hashCode());
        final Object $operationArea = this.getOperationArea();
        result = result * PRIME + ($operationArea == null ? 43 : $operationArea.hashCode());
        final Object $settleType = this.getSettleType();
        result = result * PRIME + ($settleType == null ? 43 : $settleType.hashCode());
        final Object $userType = this.getUserType();
        result = result * PRIME + ($userType == null ? 43 : $userType.hashCode());
        final Object $invoiceValueType = this.getInvoiceValueType();
        result = result * PRIME + ($invoiceValueType == null ? 43 : $invoiceValueType.hashCode());
        final Object $shouldPayRatio = this.getShouldPayRatio();
        result = result * PRIME + ($shouldPayRatio == null ? 43 : $shouldPayRatio.hashCode());
        final Object $attachmentList = this.getAttachmentList();
        result = result * PRIME + ($attachmentList == null ? 43 : $attachmentList.hashCode());
        final Object $isEquipPurchase = this.getIsEquipPurchase();
        result = result * PRIME + ($isEquipPurchase == null ? 43 : $isEquipPurchase.hashCode());
        final Object $colmunCode = this.getColmunCode();
        result = result * PRIME + ($colmunCode == null ? 43 : $colmunCode.hashCode());
        final Object $colmunName = this.getColmunName();
        result = result * PRIME + ($colmunName == null ? 43 : $colmunName.hashCode());
        final Object $fscOrderNo = this.getFscOrderNo();
        result = result * PRIME + ($fscOrderNo == null ? 43 : $fscOrderNo.hashCode());
        final Object $subOrgId = this.getSubOrgId();
        // subOrgId is hashed as a String, so "7" and "07" hash apart as they compare apart.
        result = result * PRIME + ($subOrgId == null ? 43 : $subOrgId.hashCode());
        final Object $subOrgName = this.getSubOrgName();
        result = result * PRIME + ($subOrgName == null ? 43 : $subOrgName.hashCode());
        final Object $comCode = this.getComCode();
        result = result * PRIME + ($comCode == null ? 43 : $comCode.hashCode());
        final Object $unifyUserId = this.getUnifyUserId();
        result = result * PRIME + ($unifyUserId == null ? 43 : $unifyUserId.hashCode());
        final Object $unifyUserName = this.getUnifyUserName();
        result = result * PRIME + ($unifyUserName == null ? 43 : $unifyUserName.hashCode());
        final Object $unifyDeptId = this.getUnifyDeptId();
        result = result * PRIME + ($unifyDeptId == null ? 43 : $unifyDeptId.hashCode());
        final Object $unifyDeptName = this.getUnifyDeptName();
        result = result * PRIME + ($unifyDeptName == null ? 43 : $unifyDeptName.hashCode());
        final Object $unifyOrgId = this.getUnifyOrgId();
        result = result * PRIME + ($unifyOrgId == null ? 43 : $unifyOrgId.hashCode());
        final Object $unifyOrgName = this.getUnifyOrgName();
        result = result * PRIME + ($unifyOrgName == null ? 43 : $unifyOrgName.hashCode());
        final Object $unifyComCode = this.getUnifyComCode();
        result = result * PRIME + ($unifyComCode == null ? 43 : $unifyComCode.hashCode());
        final Object $handlerUserId = this.getHandlerUserId();
        result = result * PRIME + ($handlerUserId == null ? 43 : $handlerUserId.hashCode());
        final Object $writeOffList = this.getWriteOffList();
        result = result * PRIME + ($writeOffList == null ? 43 : $writeOffList.hashCode());
        final Object $orgCodeIn = this.getOrgCodeIn();
        result = result * PRIME + ($orgCodeIn == null ? 43 : $orgCodeIn.hashCode());
        final Object $funcAccountId = this.getFuncAccountId();
        result = result * PRIME + ($funcAccountId == null ? 43 : $funcAccountId.hashCode());
        final Object $funcAccountName = this.getFuncAccountName();
        result = result * PRIME + ($funcAccountName == null ? 43 : $funcAccountName.hashCode());
        final Object $payeeBankAccount = this.getPayeeBankAccount();
        result = result * PRIME + ($payeeBankAccount == null ? 43 : $payeeBankAccount.hashCode());
        final Object $payeeBankName = this.getPayeeBankName();
        result = result * PRIME + ($payeeBankName == null ? 43 : $payeeBankName.hashCode());
        final Object $payMethod = this.getPayMethod();
        result = result * PRIME + ($payMethod == null ? 43 : $payMethod.hashCode());
        final Object $payChannel = this.getPayChannel();
        result = result * PRIME + ($payChannel == null ? 43 : $payChannel.hashCode());
        final Object $shouldPayMethod = this.getShouldPayMethod();
        result = result * PRIME + ($shouldPayMethod == null ? 43 : $shouldPayMethod.hashCode());
        final Object $payDate = this.getPayDate();
        // Date hash follows the stored instant. Mutating the Date after the object is placed in a
        // hash-based collection leaves the object filed under its old hash.
        result = result * PRIME + ($payDate == null ? 43 : $payDate.hashCode());
        final Object $idNo = this.getIdNo();
        result = result * PRIME + ($idNo == null ? 43 : $idNo.hashCode());
        final Object $isQuality = this.getIsQuality();
        result = result * PRIME + ($isQuality == null ? 43 : $isQuality.hashCode());
        final Object $refundId = this.getRefundId();
        result = result * PRIME + ($refundId == null ? 43 : $refundId.hashCode());
        final Object $toPayAmount = this.getToPayAmount();
        result = result * PRIME + ($toPayAmount == null ? 43 : $toPayAmount.hashCode());
        final Object $shouldPayAmount = this.getShouldPayAmount();
        result = result * PRIME + ($shouldPayAmount == null ? 43 : $shouldPayAmount.hashCode());
        final Object $note = this.getNote();
        result = result * PRIME + ($note == null ? 43 : $note.hashCode());
        final Object $exchangeRate = this.getExchangeRate();
        result = result * PRIME + ($exchangeRate == null ? 43 : $exchangeRate.hashCode());
        final Object $settlePlatform = this.getSettlePlatform();
        result = result * PRIME + ($settlePlatform == null ? 43 : $settlePlatform.hashCode());
        final Object $fscOrderItemBOList = this.getFscOrderItemBOList();
        result = result * PRIME + ($fscOrderItemBOList == null ? 43 : $fscOrderItemBOList.hashCode());
        final Object $contractRemark = this.getContractRemark();
        result = result * PRIME + ($contractRemark == null ? 43 : $contractRemark.hashCode());
        final Object $newFscOrderId = this.getNewFscOrderId();
        result = result * PRIME + ($newFscOrderId == null ? 43 : $newFscOrderId.hashCode());
        final Object $contractParamList = this.getContractParamList();
        result = result * PRIME + ($contractParamList == null ? 43 : $contractParamList.hashCode());
        // The result may be negative after wraparound, which is valid for a hash. Only equal
        // objects are guaranteed equal hashes. Unequal objects may still collide.
        return result;
    }

    /**
     * Lists every declared field, including buyer account, phone, address and tax numbers, in the
     * text. Any log line that prints this object prints those values too. Nested lists and maps
     * are rendered through their own toString.
     */
    @Override
    public String toString() {
        // Concatenation prints null fields as the text null, null collections as null and empty
        // ones as [], BigDecimal through its own toString, which can use exponent form such as
        // 1E+3, and payDate through Date.toString in the JVM default time zone. Neither inherited
        // fields nor workNo appear, and the text is not meant to be parsed back into a request.
        return "FscBillReopenInvoiceBusiReqBO(operType=" + this.getOperType() + ", fscOrderId=" + this.getFscOrderId() + ", makeType=" + this.getMakeType() + ", receiveType=" + this.getReceiveType() + ", orderFlow=" + this.getOrderFlow() + ", orderSource=" + this.getOrderSource() + ", supplierId=" + this.getSupplierId() + ", supplierName=" + this.getSupplierName() + ", purchaserId=" + this.getPurchaserId() + ", purchaserName=" + this.getPurchaserName() + ", proOrgId=" + this.getProOrgId() + ", proOrgName=" + this.getProOrgName() + ", orderType=" + this.getOrderType() + ", orderNos=" + this.getOrderNos() + ", orderName=" + this.getOrderName() + ", totalCharge=" + this.getTotalCharge() + ", invoiceIds=" + this.getInvoiceIds() + ", invoiceId=" + this.getInvoiceId() + ", buyName=" + this.getBuyName() + ", taxNo=" + this.getTaxNo() + ", accountSetId=" + this.getAccountSetId() + ", accountSetName=" + this.getAccountSetName() + ", invoiceType=" + this.getInvoiceType() + ", invoiceCategory=" + this.getInvoiceCategory() + ", bank=" + this.getBank() + ", account=" + this.getAccount() + ", address=" + this.getAddress() + ", phone=" + this.getPhone() + ", addressId=" + this.getAddressId() + ", receiveName=" + this.getReceiveName() + ", province=" + this.getProvince() + ", provinceCode=" + this.getProvinceCode() + ", city=" + this.getCity() + ", cityCode=" + this.getCityCode() + ", area=" + this.getArea() + ", areaCode=" + this.getAreaCode() + ", town=" + this.getTown() + ", townCode=" + this.getTownCode() + ", receiveAddr=" + this.getReceiveAddr() + ", receivePhone=" + this.getReceivePhone() + ", receiveEmail=" + this.getReceiveEmail() + ", ruleType=" + this.getRuleType() + ", maxOrderCount=" + this.getMaxOrderCount() + ", maxCharge=" + this.getMaxCharge() + ", splitOrderList=" + this.getSplitOrderList() + ", dealDesc=" + this.getDealDesc() + ", busiCode=" + this.getBusiCode() + ", busiName=" + this.getBusiName() + ", paramMap=" + this.getParamMap() + ", fscOrderInfoBoMap=" + this.getFscOrderInfoBoMap() + ", relType=" + this.getRelType() + ", payeeAccountName=" + this.getPayeeAccountName() + ", payeeId=" + this.getPayeeId() + ", payeeName=" + this.getPayeeName() + ", payerId=" + this.getPayerId() + ", payerName=" + this.getPayerName() + ", payType=" + this.getPayType() + ", buildAction=" + this.getBuildAction() + ", buynerNo=" + this.getBuynerNo() + ", buynerName=" + this.getBuynerName() + ", fscShouldPayPOS=" + this.getFscShouldPayPOS() + ", operatorId=" + this.getOperatorId() + ", operationNo=" + this.getOperationNo() + ", deptId=" + this.getDeptId() + ", deptName=" + this.getDeptName() + ", personId=" + this.getPersonId() + ", personName=" + this.getPersonName() + ", ycUserId=" + this.getYcUserId() + ", webSource=" + this.getWebSource() + ", autoBill=" + this.getAutoBill() + ", payNodeRule=" + this.getPayNodeRule() + ", individuallyPayType=" + this.getIndividuallyPayType() + ", invoiceRemark=" + this.getInvoiceRemark() + ", remark=" + this.getRemark() + ", operationArea=" + this.getOperationArea() + ", settleType=" + this.getSettleType() + ", userType=" + this.getUserType() + ", invoiceValueType=" + this.getInvoiceValueType() + ", shouldPayRatio=" + this.getShouldPayRatio() + ", attachmentList=" + this.getAttachmentList() + ", isEquipPurchase=" + this.getIsEquipPurchase() + ", colmunCode=" + this.getColmunCode() + ", colmunName=" + this.getColmunName() + ", fscOrderNo=" + this.getFscOrderNo() + ", subOrgId=" + this.getSubOrgId() + ", subOrgName=" + this.getSubOrgName() + ", comCode=" + this.getComCode() + ", unifyUserId=" + this.getUnifyUserId() + ", unifyUserName=" + this.getUnifyUserName() + ", unifyDeptId=" + this.getUnifyDeptId() + ", unifyDeptName=" + this.getUnifyDeptName() + ", unifyOrgId=" + this.getUnifyOrgId() + ", unifyOrgName=" + this.getUnifyOrgName() + ", unifyComCode=" + this.getUnifyComCode() + ", handlerUserId=" + this.getHandlerUserId() + ", writeOffList=" + this.getWriteOffList() + ", orgCodeIn=" + this.getOrgCodeIn() + ", funcAccountId=" + this.getFuncAccountId() + ", funcAccountName=" + this.getFuncAccountName() + ", payeeBankAccount=" + this.getPayeeBankAccount() + ", payeeBankName=" + this.getPayeeBankName() + ", payMethod=" + this.getPayMethod() + ", payChannel=" + this.getPayChannel() + ", shouldPayMethod=" + this.getShouldPayMethod() + ", payDate=" + this.getPayDate() + ", idNo=" + this.getIdNo() + ", isQuality=" + this.getIsQuality() + ", refundId=" + this.getRefundId() + ", toPayAmount=" + this.getToPayAmount() + ", shouldPayAmount=" + this.getShouldPayAmount() + ", note=" + this.getNote() + ", exchangeRate=" + this.getExchangeRate() + ", settlePlatform=" + this.getSettlePlatform() + ", fscOrderItemBOList=" + this.getFscOrderItemBOList() + ", contractRemark=" + this.getContractRemark() + ", newFscOrderId=" + this.getNewFscOrderId() + ", contractParamList=" + this.getContractParamList() + ")";
    }

    private String workNo;
}
