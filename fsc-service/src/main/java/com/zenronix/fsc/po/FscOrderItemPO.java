/*
 * Holds one order item's values in a mutable bean, from single ids, amounts, codes and names to id
 * lists, an id set and state lists. Values go in only through the setters and come out only
 * through the getters, each a plain field write or read, so the object holds exactly what the
 * caller last stored. The hand-written equals, hashCode and toString walk the same fields in the
 * same order, id through originAmt, and always read them through the getters. Lombok's @Data adds
 * only what is not written out here: accessors for the last five fields and a no-argument
 * constructor.
 */
package com.zenronix.fsc.po;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import java.util.Set;

/**
 * Plain holder for one order item row that also carries query filters such as the id lists,
 * exclusion ids and state lists, so one instance can be both a record and a search condition.
 * Every field may be null, and nothing here checks or defaults any value.
 */
@Data
public class FscOrderItemPO implements Serializable {

    /**
     * Fixed so that serialized instances stay readable while the field set changes compatibly;
     * changing this value makes earlier serialized forms fail to deserialize.
     */
    private static final long serialVersionUID = 1546482383530302762L;
    /**
     * Boxed Long, so an item fresh from the no-argument constructor has id null, not 0. equals
     * checks this field first and returns false on a mismatch before reading any other field, but
     * a matching id does not end the comparison: every later field in equals must also match
     * before two items count as equal.
     */
    private Long id;
    /**
     * Filter list, not a column; it takes part in equals, hashCode and toString like any other
     * field, so two items that differ only in this list are unequal.
     */
    private List<Long> ids;
    /**
     * Independent of the fscOrderIdList field on the next line. Setting this Long leaves the list
     * as it was, and the reverse, and equals compares the two separately, the Long by value and
     * the list element by element, so both must match for two items to be equal.
     */
    private Long fscOrderId;
    /**
     * The list is kept in the caller's order with duplicates, so [8, 8] and [8] make two items
     * unequal. A null element inside the list is allowed and matches only another null at the same
     * index of the other item's list.
     */
    private List<Long> fscOrderIdList;
    /**
     * Long values are compared with Long.equals, never with ==. A caller comparing two
     * getOrderId() results with == gets true for autoboxed values in Long's cache, -128 to 127,
     * and may get false for larger ids that are equal in value.
     */
    private Long orderId;
    /**
     * Separate from ordItemId on the next line despite the similar name: each has its own getter,
     * setter, equals check and hash step, and setting one never copies into the other.
     */
    private Long orderItemId;
    /**
     * Checked in equals right after orderItemId, so two items with the same orderItemId but
     * different values here are unequal, and the two values feed hashCode as two separate steps.
     */
    private Long ordItemId;
    /**
     * Single Long beside the acceptOrderIds list and the acceptOrderCode string further down. None
     * of these is derived from another inside the class, so they can disagree if a caller sets
     * them that way, and equals compares each one only with the same field of the other item.
     */
    private Long acceptOrderId;
    /**
     * Its hash follows List.hashCode, 31 * h + element hash starting from h = 1, so [3] hashes to
     * 31 + 3 = 34 and an empty list to 1, while a null list makes hashCode add the constant 43
     * instead. An empty list and a null list are therefore unequal.
     */
    private List<Long> acceptOrderIds;
    /**
     * Held as a Set, unlike the other id collections, so its equality ignores order and
     * duplicates, while the List fields compare element by element in order.
     */
    private Set<Long> orderItemIdSets;
    /**
     * Numeric id, while skuIdExt, skuName and skuNo below are Strings and skuIds is a List; each
     * is stored and compared on its own, and no method checks the number here against any of the
     * text fields.
     */
    private Long skuId;
    /**
     * 扩展字段,（拆分商品ID：0->原商品信息， 拼接字符串->拆分商品信息（# 父ID）-> 拆分商品SKU）
     */
    private String skuIdExt;
    /**
     * Text is compared with String.equals, so case and surrounding spaces matter: "Bolt" and "bolt
     * " make two items unequal. No setter trims, upper-cases or otherwise normalises text before
     * storing it.
     */
    private String skuName;
    /**
     * Held as a String even though skuId is a Long, so leading zeros survive: "007" and "7" are
     * different values in equals, hashCode and toString.
     */
    private String skuNo;
    /**
     * spec sits beside model, specificationsModel, materialSpec and specificationsModelTemp; each
     * is a separate String, nothing copies between them, and equals checks every one of them on
     * its own.
     */
    private String spec;
    /**
     * Compared exactly like spec; an empty string and null are different here, since "" hashes to
     * 0 while a null field adds 43 in hashCode, and "".equals(null) is false.
     */
    private String model;
    /**
     * Stored with no rounding or scale applied, so whatever scale the caller used is kept and
     * shows in toString: 10.5 prints as 10.5 and 10.50 as 10.50.
     */
    private BigDecimal price;
    /**
     * Nothing in the class computes amt from price and num or checks that they agree; with price
     * 10.00 and num 3, an amt of 31.00 is stored and compared as given.
     */
    private BigDecimal amt;
    /**
     * 结算金额
     */
    private BigDecimal settleAmt;
    /**
     * Separate from amt and totalAmt; none of the three is summed from the others here, so any
     * total held in it is only what the caller set.
     */
    private BigDecimal amtTotal;
    /**
     * No method ties untaxAmt, taxAmt and amt together: 100.00, 13.00 and 112.00 can sit side by
     * side, and equals compares each field only against the same field of the other item.
     */
    private BigDecimal untaxAmt;
    /**
     * Negative values are accepted, as for every BigDecimal field in the class; no setter checks
     * the sign, so a value like -5.00 is stored, compared and printed like any other.
     */
    private BigDecimal untaxAmtTotal;
    /**
     * Stored as a plain BigDecimal, so whether a rate is held as 0.13 or as 13 is up to the
     * caller; the class does no arithmetic with it that would fix one form.
     */
    private BigDecimal taxRate;
    /**
     * BigDecimal.ZERO and null are different values: a zero taxAmt contributes 0 to the hash step,
     * since BigDecimal hashes as 31 * unscaled value + scale = 31 * 0 + 0, a null one contributes
     * 43, and equals treats the two as unequal.
     */
    private BigDecimal taxAmt;
    /**
     * Separate from unitName and settleUnit; the three Strings are not cross-checked, so they can
     * hold different texts for the same item.
     */
    private String unit;
    /**
     * Kept as a String, so codes with leading zeros keep them, and equals compares the code
     * character by character.
     */
    private String taxCode;
    /**
     * Quantity is a BigDecimal, so fractional quantities such as 2.5 are allowed.
     */
    private BigDecimal num;
    /**
     * Free String with no parsing or checking here; it takes part in equals and hashCode like the
     * value fields, so two otherwise identical items that differ only in this field are unequal.
     */
    private String orderBy;
    /**
     * Integer rather than int, so null means unset and differs from 0. Integer.hashCode is the
     * value itself, so a 0 contributes 0 to its hash step while null contributes 43.
     */
    private Integer itemCount;
    /**
     * Not computed from taxAmt over any list; the class holds no loop or sum, so the value is only
     * what the caller stored.
     */
    private BigDecimal taxAmtSum;
    /**
     * Compared in equals directly after taxAmtSum and before the orderIds list; the order of the
     * checks only decides which mismatch ends equals first, not the result.
     */
    private BigDecimal untaxAmtSum;
    /**
     * Distinct from orderId above and from orderItemIds below. equals compares this list by
     * element position, so the same ids in a different order make the items unequal.
     */
    private List<Long> orderIds;

    /**
     * The getter hands out this list itself, so adding an id through the returned list changes
     * this item's equals and hashCode at once, with no setter call.
     */
    private List<Long> skuIds;

    /**
     * Sits beside orderItemIdSets, which holds ids in a Set instead; the two are independent, and
     * filling one does not fill the other.
     */
    private List<Long> orderItemIds;

    /**
     * No default value: an item built by the no-argument constructor holds null here, and toString
     * prints writeOffAmount=null.
     */
    private BigDecimal writeOffAmount;

    /**
     * purchasePrice, purchaseAmt and purchaseUntaxAmt are stored apart from price, amt and
     * untaxAmt; nothing copies values across or checks that the two groups agree.
     */
    private BigDecimal purchasePrice;

    /**
     * Compared with BigDecimal.equals like the other amounts, so a value built from the string
     * "50" and one built from "50.0" make two items unequal.
     */
    private BigDecimal purchaseAmt;

    /**
     * Independent of purchaseAmt and purchasePrice; no method derives it from them, so the three
     * can be set in any order.
     */
    private BigDecimal purchaseUntaxAmt;

    /**
     * Single String beside acceptOrderCodeList; a code that appears in the list need not match
     * this field, and equals checks the two separately.
     */
    private String acceptOrderCode;

    /**
     * Compared element by element with String.equals, so ["A", "B"] differs from ["B", "A"] and
     * from ["a", "B"].
     */
    private List<String> acceptOrderCodeList;

    /**
     * claimAmt and claimAmtSelf are two separate BigDecimal fields; no method adds or subtracts
     * one from the other.
     */
    private BigDecimal claimAmt;

    /**
     * Long compared by value; items whose claimId is 0 and null respectively are unequal, and hash
     * differently: Long 0 contributes 0, null contributes 43.
     */
    private Long claimId;

    /**
     * Checked in equals right after claimId, so two items with the same claimAmt but different
     * values here still compare unequal.
     */
    private BigDecimal claimAmtSelf;

    /**
     * 原销售单编号
     */
    private String orderCode;

    /**
     * Held as a String while supplierId further down is a Long; the class does not convert between
     * them or check that they refer to the same thing.
     */
    private String supplierShopId;

    /**
     * PRODUCT_DESCRIPTION
     * <p>
     * 项目内容
     */
    private String productDescription;

    /**
     * SPECIFICATIONS_MODEL
     * <p>
     * 规格型号
     */
    private String specificationsModel;

    /**
     * Integer code with no range check or enum mapping here; any int value, including negatives,
     * is stored and compared as given.
     */
    private Integer orderSource;

    /**
     * Like orderSource, a bare Integer; the class maps no numbers to meanings, so only callers
     * decide what each value stands for.
     */
    private Integer orderType;
    /**
     * totalAmt and totalAmtLocal are separate BigDecimal fields; no rate or conversion links them
     * inside the class.
     */
    private BigDecimal totalAmt;
    /**
     * Set and compared independently of totalAmt, so changing one leaves the other's value and
     * hash step unchanged.
     */
    private BigDecimal totalAmtLocal;
    /**
     * Compared with BigDecimal.equals like num, so a total of 5 and one of 5.000 count as
     * different values here.
     */
    private BigDecimal totalNum;

    /**
     * Integer, so null is possible and distinct from every code; equals treats null and 0 as
     * unequal.
     */
    private Integer receiveType;  // 收货方式
    /**
     * A single id to leave out, as opposed to the exclusion list below it.
     */
    private Long exceptFscOrderId; // 排除采购单id
    /**
     * Per the later field comment, refundOrderItemId is meant to be used together with this list.
     */
    private List<Long> exceptOrderItemIdList; //除外的退货中采购单明细ID

    /**
     * 金额
     */
    private BigDecimal grAmt;

    /**
     * String beside unit and unitName; none of the three is filled from another.
     */
    private String settleUnit;

    /**
     * String kept apart from orderCode, unifyOrderNo, upperOrderNo and the numeric orderId; none
     * is filled from another, and equals checks each on its own.
     */
    private String orderNo;

    /**
     * 客户名称
     */
    private String buynerName;
    /**
     * 创建人名称
     */
    private String createOperName;

    /**
     * 采购订单状态 1，已签订单   2，生产准备开始   3，生产准备完成  4，开始排产   5，开始生产  6，到货验收   7，入库工序评判 8，验收评判通过
     */
    private Integer orderState;

    /**
     * Plural filter form of orderState; both may be set at once and neither overrides the other
     * here.
     */
    private List<Integer> orderStates;

    /**
     * BigDecimal stored as given; the class does not compare it with any other amount, so no
     * ordering between it and the other amounts is enforced.
     */
    private BigDecimal toPayAmountStart;


    /**
     * 销售单位比率
     */
    private BigDecimal salesUnitRate;

    /**
     * settleNum and settlePrice are never multiplied into settleAmt here; each is set and compared
     * on its own.
     */
    private BigDecimal settleNum;

    /**
     * No scale or rounding is imposed, so a price with four decimal places stays that way through
     * equals, hashCode and toString.
     */
    private BigDecimal settlePrice;

    /**
     * 根据fa单找明细备料单（前端传入）
     */
    private String skuMaterialName;

    /**
     * materialModel and materialSpec are separate from model and spec above; nothing copies
     * between the two groups.
     */
    private String materialModel;

    /**
     * Compared exactly as stored, so trailing spaces or different case make two items unequal.
     */
    private String materialSpec;

    /**
     * Held as a String, unlike the Long skuId; the class never parses it into a number.
     */
    private String skuMaterialId;

    /**
     * planItemCode, planItemName and planItemSpecification are three independent Strings; setting
     * the code does not look up or fill the name.
     */
    private String planItemCode;

    /**
     * Compared in equals right after planItemCode, so a matching code with a different name still
     * makes the items unequal.
     */
    private String planItemName;

    /**
     * Plain String, no length check; long values pass through unchanged and print in full in
     * toString.
     */
    private String planItemSpecification;

    /**
     * 备料清单版本
     */
    private String materialBj;

    /**
     * Long text is stored as one String and printed in full by toString, so log lines for such
     * items grow with it.
     */
    private String skuMaterialLongDesc;

    /**
     * Integer with no range check; null and every int value are accepted.
     */
    private Integer makeType;

    /**
     * Integer.hashCode is the value itself, so inside List.hashCode the list [1, 2] hashes to 31 *
     * (31 + 1) + 2 = 994. Order and duplicates both count in equals.
     */
    private List<Integer> fscOrderStatus;

    /**
     * 范围 预结算单
     */
    private String extFlag;

    /**
     * 根据fa单找合同信息（前端传入）
     */
    private String contractName;

    /**
     * Numeric contract id, while contractNo, contractCode and vrContractNo below are Strings; the
     * class does not link the number to any of the texts.
     */
    private Long contractId;

    /**
     * contractNo and contractCode are separate fields; two items with the same contractNo but
     * different contractCode values are unequal.
     */
    private String contractNo;

    /**
     * Compared exactly; "" and null are different values here.
     */
    private String contractCode;

    /**
     * Independent String beside contractNo; nothing copies one into the other.
     */
    private String vrContractNo;

    /**
     * Kept as a String, not an enum or number, so any text is accepted.
     */
    private String unifyContractType;

    /**
     * 根据fa单找订单信息（前端传入）
     */
    private Long erpOrderId;

    // 是否有退货 0无退货 1有退货
    private Integer refundFlag;

    /**
     * EXP_TYPE
     * <p>
     * 采购类型Code
     */
    private String expType;

    /**
     * EXP_TYPE_ID
     * <p>
     * 采购类型ID
     */
    private String expTypeId;

    /**
     * 商品名称
     */
    private String productDescriptionTemp;

    /**
     * 规格型号
     */
    private String specificationsModelTemp;

    /**
     * 统一支付的订单id
     */
    private Long unifyOrderId;
    /**
     * String companion of the Long unifyOrderId; the two are not checked against each other.
     */
    private String unifyOrderNo;

    /**
     * 来源订单中的数量单位 名称
     */
    private String unitName;

    /**
     * 其他：项目合同编号
     */
    private String proContractNo;
    /**
     * 其他：项目合同ID
     */
    private Long proContractId;

    /**
     * 上级原采购单明细ID
     */
    private Long upperOrdItemId;

    /**
     * 上级原采购单ID
     */
    private Long upperOrderId;

    /**
     * 上级原采购单编号
     */
    private String upperOrderNo;

    /**
     * Plain String with no allowed-value list in this class.
     */
    private String tradeMode;

    /**
     * Integer, so null and 0 are different values in equals and hashCode.
     */
    private Integer orderFlow;

    /**
     * BigDecimal held apart from the other amount fields; nothing sums into it.
     */
    private BigDecimal cgPayAmount;

    /**
     * 超量或提前免检率  FA指标付款 使用
     */
    private BigDecimal fdPercent;

    // 以下是目前 查询结算服务 开票信息 使用的字段 默认无值
    /**
     * 待入表的退货单种详情id 微服务
     */
    private Long refundId;
    /**
     * 采购单发票红冲关系 调整单 凭证发起使用
     */
    private Long invoiceItemId;
    /**
     * 本次申请退货金额 原币
     */
    private BigDecimal refundAmt;
    /**
     * 采购单红冲记录 查询退货单使用
     */
    private Long invoiceId;
    /**
     * String beside the Long invoiceId; the class keeps both and relates neither to the other.
     */
    private String invoiceNo;
    /**
     * 异常凭证 查询退货单使用
     */
    private Long abnormalVoucherId;
    /**
     * 已生效退货单 已退货数量
     */
    private BigDecimal alreadyRefundNum;
    /**
     * 已生效退货单 已退货金额 原币
     */
    private BigDecimal alreadyRefundAmt;
    /**
     * 已生效退货单的 采购单详情id 配合 exceptOrderItemIdList 使用
     */
    private Long refundOrderItemId;
    /**
     * 是否有退货 0有退货 1无退货 查询退货使用不记录
     */
    private Integer exclRefundFlag;
    /**
     * 不含税单价 查询退货单按照采购单 含税金额 不含税金额 计算后取 此字段含税单价按照 含税金额 除 原币数量
     */
    private BigDecimal untaxAmtTemp;
    /**
     * Separate from taxAmt; neither is copied into the other, and equals checks both.
     */
    private BigDecimal taxAmtTemp;

    // 查询合同退货单使用 放宽单种退货金额使用
    private BigDecimal amtLocal;
    /**
     * Independent of taxAmt and amtLocal; set and compared on its own.
     */
    private BigDecimal taxAmtLocal;

    /**
     * 拆分商品后的 拆分项目信息 （和拆分后的预算占用中的项目编码 一致）
     */
    private String settleItemName; // 结算项目名称
    /**
     * Carries the value passed in as PLAN_LINE_ID, so it should match planLineId for split items.
     */
    private String settleItemCode; // 实际拆分商品 使用的是此项目 传递的参数来源于 PLAN_LINE_ID

    /**
     * From here to taskCode each name field has a matching code field. The pairs are stored
     * independently, so a code can change while its name stays, and equals checks both halves.
     */
    private String costCenterName;
    /**
     * A differing code alone is enough to make two items unequal, even when the names on the line
     * above match.
     */
    private String costCenterCode;

    /**
     * Name and code of this pair feed hashCode as two separate steps, so changing either one
     * changes the hash.
     */
    private String productionLinkName;
    /**
     * Plain String, compared case-sensitively.
     */
    private String productionLinkCode;

    /**
     * Independent of productSegmentCode; nothing checks that they match.
     */
    private String productSegmentName;
    /**
     * Compared exactly as stored; whitespace counts.
     */
    private String productSegmentCode;

    /**
     * Separate from projectName and projectCode below; the class does not derive any of them from
     * another.
     */
    private String projectSegmentName;
    /**
     * Plain String code, no format check.
     */
    private String projectSegmentCode;

    /**
     * Distinct from ccProjectName further down; the two are not synchronised.
     */
    private String projectName;
    /**
     * Distinct from ccProjectCode further down; setting one leaves the other untouched.
     */
    private String projectCode;

    /**
     * Name stored without reference to the Long taskId declared at the end of the class.
     */
    private String taskName;
    /**
     * String code, compared exactly in equals.
     */
    private String taskCode;

    /**
     * Integer flag with a separate String form on the next line; the class never derives one from
     * the other, so they can disagree, for example 1 beside a null text.
     */
    private Integer isSimpleTax;

    /**
     * Not filled from isSimpleTax; if a caller sets only the Integer, this stays null and toString
     * prints isSimpleTaxStr=null.
     */
    private String isSimpleTaxStr;
    /**
     * 是否进项外开票
     */
    private Integer isInputOut;

    /**
     * Like isSimpleTaxStr, a text that nothing in the class computes from the Integer isInputOut.
     */
    private String isInputOutStr;

    /**
     * 一次性全额冲抵金额【进项外开票】 计算预算金额
     */
    private BigDecimal isInputOutAmt;


    /**
     * 采购单明细预算项目名称
     */
    private String budgetItemName;
    /**
     * 采购单明细预算项目编号
     */
    private String budgetItemCode;
    /**
     * 采购单明细预算项目编号 取小票后 _ 后面的那段 备注：不包含操作人
     */
    private String budgetItemCodeLast;
    /**
     * 采购单明细预算金额 原币
     */
    private BigDecimal budgetItemAmt;
    /**
     * 采购单明细预算金额 预算
     */
    private BigDecimal budgetTotalAmt;
    /**
     * 采购单明细预算金额 剩余预算  采购单明细预算金额 - 已使用单种未使用的金额 - 未结算已占用金额
     */
    private BigDecimal budgetLeaveAmt;

    /**
     * 发起金额 EXP_ORDER_ITEM_CONTROL 已使用单种未使用的金额
     */
    private BigDecimal qualityAmt;

    /**
     * 合同剩余可开票金额 预算
     */
    private BigDecimal contractLeaveInvoiceAmt;
    /**
     * 合同剩余可开票金额 原币
     */
    private BigDecimal contractLeaveInvoiceAmtLocal;
    /**
     * Separate from contractLeaveInvoiceAmt and contractLeaveInvoiceAmtLocal; the class never sums
     * the two into this field.
     */
    private BigDecimal contractLeaveInvoiceAmtTotal;
    /**
     * 合同已开票金额 预算
     */
    private BigDecimal contractInvoicedAmt;
    /**
     * 合同已开票金额 原币
     */
    private BigDecimal contractInvoicedAmtLocal;


    /**
     * 内网前置用
     */
    /**
     * 合同结算状态 array1
     */
    private String contractSettleState;
    /**
     * String companion of contractSettleState; the two are stored independently.
     */
    private String contractSettleStateStr;
    /**
     * Free text compared exactly; no length limit is applied.
     */
    private String contractSettleDesc;
    /**
     * 合同约定付款日期 array2
     */
    private Date contractShouldPayDate;
    /**
     * 供应商id
     */
    private Long supplierId;
    /**
     * 供应商名称
     */
    private String supplierName;
    /**
     * 帐套id
     */
    private Long accountSetId;
    /**
     * 帐套名称
     */
    private String accountSetName;
    /**
     * 来源订单的客户单位编号
     */
    private String buynerNo;
    /**
     * Separate from refundAmt; no conversion links the two, and equals checks both.
     */
    private BigDecimal refundAmtLocal;


    /**
     * 内网前置 退货单回写 关联退货对应的合同id和采购单退货详情id array1 array2
     */
    private List<Long> contractIds;
    /**
     * List of Long independent of the single refundId; an id present in the list need not equal
     * refundId.
     */
    private List<Long> refundIds;

    /**
     * 内网前置用 外部字段新增
     */
    /**
     * 电子化项目编码
     */
    private String ccProjectCode;
    /**
     * Separate from projectName; the class keeps both names without linking them.
     */
    private String ccProjectName;
    /**
     * String, not a number; nothing here compares it with settleItemCode, even where both may hold
     * the same text.
     */
    private String planLineId;

    /**
     * 电子化项目分类等
     */
    private String tjzItemId;
    /**
     * subSubjecCode and subSubjecName are kept as stored; the name is not looked up from the code.
     */
    private String subSubjecCode;
    /**
     * Plain String, compared case-sensitively.
     */
    private String subSubjecName;

    /**
     * 关联项目id
     */
    private Long relationItemId;

    /**
     * 面板角度名称
     */
    private String panelPointName;

    /**
     * Last field read by equals, hashCode and toString; fields declared after the toString method
     * come later in the source but are outside all three.
     */
    private BigDecimal originAmt;

    public Long getId() {
        // Every getter is a bare field read with no copy and no default, so on a fresh item each
        // returns null and none throws.
        return this.id;
    }

    public List<Long> getIds() {
        // Returns the held list itself, not a copy, so adding to the result changes this item's
        // equals and hashCode without any setter call.
        return this.ids;
    }

    public Long getFscOrderId() {
        return this.fscOrderId;
    }

    public List<Long> getFscOrderIdList() {
        return this.fscOrderIdList;
    }

    public Long getOrderId() {
        return this.orderId;
    }

    public Long getOrderItemId() {
        return this.orderItemId;
    }

    public Long getOrdItemId() {
        return this.ordItemId;
    }

    public Long getAcceptOrderId() {
        return this.acceptOrderId;
    }

    public List<Long> getAcceptOrderIds() {
        return this.acceptOrderIds;
    }

    public Set<Long> getOrderItemIdSets() {
        // Returns the Set itself; removing an id through it changes Set.hashCode, which is the sum
        // of element hashes, and so changes this item's hash too.
        return this.orderItemIdSets;
    }

    public Long getSkuId() {
        return this.skuId;
    }

    public String getSkuIdExt() {
        return this.skuIdExt;
    }

    public String getSkuName() {
        return this.skuName;
    }

    public String getSkuNo() {
        return this.skuNo;
    }

    public String getSpec() {
        return this.spec;
    }

    public String getModel() {
        return this.model;
    }

    public BigDecimal getPrice() {
        return this.price;
    }

    public BigDecimal getAmt() {
        return this.amt;
    }

    public BigDecimal getSettleAmt() {
        // Reads the field without this.; no local or parameter shadows it, so it is the same read
        // as in the other getters.
        return settleAmt;
    }

    public BigDecimal getAmtTotal() {
        return this.amtTotal;
    }

    public BigDecimal getUntaxAmt() {
        return this.untaxAmt;
    }

    public BigDecimal getUntaxAmtTotal() {
        return this.untaxAmtTotal;
    }

    public BigDecimal getTaxRate() {
        return this.taxRate;
    }

    public BigDecimal getTaxAmt() {
        return this.taxAmt;
    }

    public String getUnit() {
        return this.unit;
    }

    public String getTaxCode() {
        return this.taxCode;
    }

    public BigDecimal getNum() {
        return this.num;
    }

    public String getOrderBy() {
        return this.orderBy;
    }

    public Integer getItemCount() {
        return this.itemCount;
    }

    public BigDecimal getTaxAmtSum() {
        return this.taxAmtSum;
    }

    public BigDecimal getUntaxAmtSum() {
        return this.untaxAmtSum;
    }

    public List<Long> getOrderIds() {
        return this.orderIds;
    }

    public List<Long> getSkuIds() {
        return this.skuIds;
    }

    public List<Long> getOrderItemIds() {
        return this.orderItemIds;
    }

    public BigDecimal getWriteOffAmount() {
        return this.writeOffAmount;
    }

    public BigDecimal getPurchasePrice() {
        return this.purchasePrice;
    }

    public BigDecimal getPurchaseAmt() {
        return this.purchaseAmt;
    }

    public BigDecimal getPurchaseUntaxAmt() {
        return this.purchaseUntaxAmt;
    }

    public String getAcceptOrderCode() {
        return this.acceptOrderCode;
    }

    public List<String> getAcceptOrderCodeList() {
        return this.acceptOrderCodeList;
    }

    public BigDecimal getClaimAmt() {
        return this.claimAmt;
    }

    public Long getClaimId() {
        return this.claimId;
    }

    public BigDecimal getClaimAmtSelf() {
        return this.claimAmtSelf;
    }

    public String getOrderCode() {
        return this.orderCode;
    }

    public String getSupplierShopId() {
        return this.supplierShopId;
    }

    public String getProductDescription() {
        return this.productDescription;
    }

    public String getSpecificationsModel() {
        return this.specificationsModel;
    }

    public Integer getOrderSource() {
        return this.orderSource;
    }

    public Integer getOrderType() {
        return this.orderType;
    }

    public BigDecimal getTotalAmt() {
        return this.totalAmt;
    }

    public BigDecimal getTotalAmtLocal() {
        return this.totalAmtLocal;
    }

    public BigDecimal getTotalNum() {
        return this.totalNum;
    }

    public Integer getReceiveType() {
        return this.receiveType;
    }

    public Long getExceptFscOrderId() {
        return this.exceptFscOrderId;
    }

    public List<Long> getExceptOrderItemIdList() {
        return this.exceptOrderItemIdList;
    }

    public BigDecimal getGrAmt() {
        return this.grAmt;
    }

    public String getSettleUnit() {
        return this.settleUnit;
    }

    public String getOrderNo() {
        return this.orderNo;
    }

    public String getBuynerName() {
        return this.buynerName;
    }

    public String getCreateOperName() {
        return this.createOperName;
    }

    public Integer getOrderState() {
        return this.orderState;
    }

    public List<Integer> getOrderStates() {
        return this.orderStates;
    }

    public BigDecimal getToPayAmountStart() {
        return this.toPayAmountStart;
    }

    public BigDecimal getSalesUnitRate() {
        return this.salesUnitRate;
    }

    public BigDecimal getSettleNum() {
        return this.settleNum;
    }

    public BigDecimal getSettlePrice() {
        return this.settlePrice;
    }

    public String getSkuMaterialName() {
        return this.skuMaterialName;
    }

    public String getMaterialModel() {
        return this.materialModel;
    }

    public String getMaterialSpec() {
        return this.materialSpec;
    }

    public String getSkuMaterialId() {
        return this.skuMaterialId;
    }

    public String getPlanItemCode() {
        return this.planItemCode;
    }

    public String getPlanItemName() {
        return this.planItemName;
    }

    public String getPlanItemSpecification() {
        return this.planItemSpecification;
    }

    public String getMaterialBj() {
        return this.materialBj;
    }

    public String getSkuMaterialLongDesc() {
        return this.skuMaterialLongDesc;
    }

    public Integer getMakeType() {
        return this.makeType;
    }

    public List<Integer> getFscOrderStatus() {
        return this.fscOrderStatus;
    }

    public String getExtFlag() {
        return this.extFlag;
    }

    public String getContractName() {
        return this.contractName;
    }

    public Long getContractId() {
        return this.contractId;
    }

    public String getContractNo() {
        return this.contractNo;
    }

    public String getContractCode() {
        return this.contractCode;
    }

    public String getVrContractNo() {
        return this.vrContractNo;
    }

    public String getUnifyContractType() {
        return this.unifyContractType;
    }

    public Long getErpOrderId() {
        return this.erpOrderId;
    }

    public Integer getRefundFlag() {
        return this.refundFlag;
    }

    public String getExpType() {
        return this.expType;
    }

    public String getExpTypeId() {
        return this.expTypeId;
    }

    public String getProductDescriptionTemp() {
        return this.productDescriptionTemp;
    }

    public String getSpecificationsModelTemp() {
        return this.specificationsModelTemp;
    }

    public Long getUnifyOrderId() {
        return this.unifyOrderId;
    }

    public String getUnifyOrderNo() {
        return this.unifyOrderNo;
    }

    public String getUnitName() {
        return this.unitName;
    }

    public String getProContractNo() {
        return this.proContractNo;
    }

    public Long getProContractId() {
        return this.proContractId;
    }

    public Long getUpperOrdItemId() {
        return this.upperOrdItemId;
    }

    public Long getUpperOrderId() {
        return this.upperOrderId;
    }

    public String getUpperOrderNo() {
        return this.upperOrderNo;
    }

    public String getTradeMode() {
        return this.tradeMode;
    }

    public Integer getOrderFlow() {
        return this.orderFlow;
    }

    public BigDecimal getCgPayAmount() {
        return this.cgPayAmount;
    }

    public BigDecimal getFdPercent() {
        return this.fdPercent;
    }

    public Long getRefundId() {
        return this.refundId;
    }

    public Long getInvoiceItemId() {
        return this.invoiceItemId;
    }

    public BigDecimal getRefundAmt() {
        return this.refundAmt;
    }

    public Long getInvoiceId() {
        return this.invoiceId;
    }

    public String getInvoiceNo() {
        return this.invoiceNo;
    }

    public Long getAbnormalVoucherId() {
        return this.abnormalVoucherId;
    }

    public BigDecimal getAlreadyRefundNum() {
        return this.alreadyRefundNum;
    }

    public BigDecimal getAlreadyRefundAmt() {
        return this.alreadyRefundAmt;
    }

    public Long getRefundOrderItemId() {
        return this.refundOrderItemId;
    }

    public Integer getExclRefundFlag() {
        return this.exclRefundFlag;
    }

    public BigDecimal getUntaxAmtTemp() {
        return this.untaxAmtTemp;
    }

    public BigDecimal getTaxAmtTemp() {
        return this.taxAmtTemp;
    }

    public BigDecimal getAmtLocal() {
        return this.amtLocal;
    }

    public BigDecimal getTaxAmtLocal() {
        return this.taxAmtLocal;
    }

    public String getSettleItemName() {
        return this.settleItemName;
    }

    public String getSettleItemCode() {
        return this.settleItemCode;
    }

    public String getCostCenterName() {
        return this.costCenterName;
    }

    public String getCostCenterCode() {
        return this.costCenterCode;
    }

    public String getProductionLinkName() {
        return this.productionLinkName;
    }

    public String getProductionLinkCode() {
        return this.productionLinkCode;
    }

    public String getProductSegmentName() {
        return this.productSegmentName;
    }

    public String getProductSegmentCode() {
        return this.productSegmentCode;
    }

    public String getProjectSegmentName() {
        return this.projectSegmentName;
    }

    public String getProjectSegmentCode() {
        return this.projectSegmentCode;
    }

    public String getProjectName() {
        return this.projectName;
    }

    public String getProjectCode() {
        return this.projectCode;
    }

    public String getTaskName() {
        return this.taskName;
    }

    public String getTaskCode() {
        return this.taskCode;
    }

    public Integer getIsSimpleTax() {
        return this.isSimpleTax;
    }

    public String getIsSimpleTaxStr() {
        return this.isSimpleTaxStr;
    }

    public Integer getIsInputOut() {
        return this.isInputOut;
    }

    public String getIsInputOutStr() {
        return this.isInputOutStr;
    }

    public BigDecimal getIsInputOutAmt() {
        return this.isInputOutAmt;
    }

    public String getBudgetItemName() {
        return this.budgetItemName;
    }

    public String getBudgetItemCode() {
        return this.budgetItemCode;
    }

    public String getBudgetItemCodeLast() {
        return this.budgetItemCodeLast;
    }

    public BigDecimal getBudgetItemAmt() {
        return this.budgetItemAmt;
    }

    public BigDecimal getBudgetTotalAmt() {
        return this.budgetTotalAmt;
    }

    public BigDecimal getBudgetLeaveAmt() {
        return this.budgetLeaveAmt;
    }

    public BigDecimal getQualityAmt() {
        return this.qualityAmt;
    }

    public BigDecimal getContractLeaveInvoiceAmt() {
        return this.contractLeaveInvoiceAmt;
    }

    public BigDecimal getContractLeaveInvoiceAmtLocal() {
        return this.contractLeaveInvoiceAmtLocal;
    }

    public BigDecimal getContractLeaveInvoiceAmtTotal() {
        return this.contractLeaveInvoiceAmtTotal;
    }

    public BigDecimal getContractInvoicedAmt() {
        return this.contractInvoicedAmt;
    }

    public BigDecimal getContractInvoicedAmtLocal() {
        return this.contractInvoicedAmtLocal;
    }

    public String getContractSettleState() {
        return this.contractSettleState;
    }

    public String getContractSettleStateStr() {
        return this.contractSettleStateStr;
    }

    public String getContractSettleDesc() {
        return this.contractSettleDesc;
    }

    public Date getContractShouldPayDate() {
        return this.contractShouldPayDate;
    }

    public Long getSupplierId() {
        return this.supplierId;
    }

    public String getSupplierName() {
        return this.supplierName;
    }

    public Long getAccountSetId() {
        return this.accountSetId;
    }

    public String getAccountSetName() {
        return this.accountSetName;
    }

    public String getBuynerNo() {
        return this.buynerNo;
    }

    public BigDecimal getRefundAmtLocal() {
        return this.refundAmtLocal;
    }

    public List<Long> getContractIds() {
        return this.contractIds;
    }

    public List<Long> getRefundIds() {
        return this.refundIds;
    }

    public String getCcProjectCode() {
        return this.ccProjectCode;
    }

    public String getCcProjectName() {
        return this.ccProjectName;
    }

    public String getPlanLineId() {
        return this.planLineId;
    }

    public String getTjzItemId() {
        return this.tjzItemId;
    }

    public String getSubSubjecCode() {
        return this.subSubjecCode;
    }

    public String getSubSubjecName() {
        return this.subSubjecName;
    }

    public Long getRelationItemId() {
        return this.relationItemId;
    }

    public String getPanelPointName() {
        return this.panelPointName;
    }

    public BigDecimal getOriginAmt() {
        return this.originAmt;
    }

    /**
     * Each setter stores the reference it is given, so a list, set or date passed in stays shared
     * with the caller; later changes made by the caller show up here and in equals and hashCode.
     */
    public void setId(final Long id) {
        this.id = id;
    }

    public void setIds(final List<Long> ids) {
        // null is stored as given, so setIds(null) puts the field back to its initial state; an
        // empty list is stored as an empty list, which equals only other empty lists, never null.
        this.ids = ids;
    }

    public void setFscOrderId(final Long fscOrderId) {
        this.fscOrderId = fscOrderId;
    }

    public void setFscOrderIdList(final List<Long> fscOrderIdList) {
        this.fscOrderIdList = fscOrderIdList;
    }

    public void setOrderId(final Long orderId) {
        this.orderId = orderId;
    }

    public void setOrderItemId(final Long orderItemId) {
        this.orderItemId = orderItemId;
    }

    public void setOrdItemId(final Long ordItemId) {
        this.ordItemId = ordItemId;
    }

    public void setAcceptOrderId(final Long acceptOrderId) {
        this.acceptOrderId = acceptOrderId;
    }

    public void setAcceptOrderIds(final List<Long> acceptOrderIds) {
        this.acceptOrderIds = acceptOrderIds;
    }

    public void setOrderItemIdSets(final Set<Long> orderItemIdSets) {
        // A HashSet or TreeSet passed in is kept as that class; equality with another item's set
        // still works across Set classes, because Set.equals compares size and contents.
        this.orderItemIdSets = orderItemIdSets;
    }

    public void setSkuId(final Long skuId) {
        this.skuId = skuId;
    }

    public void setSkuIdExt(final String skuIdExt) {
        this.skuIdExt = skuIdExt;
    }

    public void setSkuName(final String skuName) {
        this.skuName = skuName;
    }

    public void setSkuNo(final String skuNo) {
        this.skuNo = skuNo;
    }

    public void setSpec(final String spec) {
        this.spec = spec;
    }

    public void setModel(final String model) {
        this.model = model;
    }

    public void setPrice(final BigDecimal price) {
        // BigDecimal, Long, Integer and String are immutable, so unlike the list, set and Date
        // fields, a value stored through setters of those types cannot change until a setter is
        // called again.
        this.price = price;
    }

    public void setAmt(final BigDecimal amt) {
        this.amt = amt;
    }

    public void setSettleAmt(final BigDecimal settleAmt) {
        this.settleAmt = settleAmt;
    }

    public void setAmtTotal(final BigDecimal amtTotal) {
        this.amtTotal = amtTotal;
    }

    public void setUntaxAmt(final BigDecimal untaxAmt) {
        this.untaxAmt = untaxAmt;
    }

    public void setUntaxAmtTotal(final BigDecimal untaxAmtTotal) {
        this.untaxAmtTotal = untaxAmtTotal;
    }

    public void setTaxRate(final BigDecimal taxRate) {
        this.taxRate = taxRate;
    }

    public void setTaxAmt(final BigDecimal taxAmt) {
        this.taxAmt = taxAmt;
    }

    public void setUnit(final String unit) {
        this.unit = unit;
    }

    public void setTaxCode(final String taxCode) {
        this.taxCode = taxCode;
    }

    public void setNum(final BigDecimal num) {
        // Any BigDecimal is accepted, including zero, negatives and values with many decimal
        // places; no rounding or scale change is applied.
        this.num = num;
    }

    public void setOrderBy(final String orderBy) {
        this.orderBy = orderBy;
    }

    public void setItemCount(final Integer itemCount) {
        this.itemCount = itemCount;
    }

    public void setTaxAmtSum(final BigDecimal taxAmtSum) {
        this.taxAmtSum = taxAmtSum;
    }

    public void setUntaxAmtSum(final BigDecimal untaxAmtSum) {
        this.untaxAmtSum = untaxAmtSum;
    }

    public void setOrderIds(final List<Long> orderIds) {
        this.orderIds = orderIds;
    }

    public void setSkuIds(final List<Long> skuIds) {
        this.skuIds = skuIds;
    }

    public void setOrderItemIds(final List<Long> orderItemIds) {
        this.orderItemIds = orderItemIds;
    }

    public void setWriteOffAmount(final BigDecimal writeOffAmount) {
        this.writeOffAmount = writeOffAmount;
    }

    public void setPurchasePrice(final BigDecimal purchasePrice) {
        this.purchasePrice = purchasePrice;
    }

    public void setPurchaseAmt(final BigDecimal purchaseAmt) {
        this.purchaseAmt = purchaseAmt;
    }

    public void setPurchaseUntaxAmt(final BigDecimal purchaseUntaxAmt) {
        this.purchaseUntaxAmt = purchaseUntaxAmt;
    }

    public void setAcceptOrderCode(final String acceptOrderCode) {
        this.acceptOrderCode = acceptOrderCode;
    }

    public void setAcceptOrderCodeList(final List<String> acceptOrderCodeList) {
        this.acceptOrderCodeList = acceptOrderCodeList;
    }

    public void setClaimAmt(final BigDecimal claimAmt) {
        this.claimAmt = claimAmt;
    }

    public void setClaimId(final Long claimId) {
        this.claimId = claimId;
    }

    public void setClaimAmtSelf(final BigDecimal claimAmtSelf) {
        this.claimAmtSelf = claimAmtSelf;
    }

    public void setOrderCode(final String orderCode) {
        this.orderCode = orderCode;
    }

    public void setSupplierShopId(final String supplierShopId) {
        this.supplierShopId = supplierShopId;
    }

    public void setProductDescription(final String productDescription) {
        this.productDescription = productDescription;
    }

    public void setSpecificationsModel(final String specificationsModel) {
        this.specificationsModel = specificationsModel;
    }

    public void setOrderSource(final Integer orderSource) {
        this.orderSource = orderSource;
    }

    public void setOrderType(final Integer orderType) {
        this.orderType = orderType;
    }

    public void setTotalAmt(final BigDecimal totalAmt) {
        this.totalAmt = totalAmt;
    }

    public void setTotalAmtLocal(final BigDecimal totalAmtLocal) {
        this.totalAmtLocal = totalAmtLocal;
    }

    public void setTotalNum(final BigDecimal totalNum) {
        this.totalNum = totalNum;
    }

    public void setReceiveType(final Integer receiveType) {
        this.receiveType = receiveType;
    }

    public void setExceptFscOrderId(final Long exceptFscOrderId) {
        this.exceptFscOrderId = exceptFscOrderId;
    }

    public void setExceptOrderItemIdList(final List<Long> exceptOrderItemIdList) {
        this.exceptOrderItemIdList = exceptOrderItemIdList;
    }

    public void setGrAmt(final BigDecimal grAmt) {
        this.grAmt = grAmt;
    }

    public void setSettleUnit(final String settleUnit) {
        this.settleUnit = settleUnit;
    }

    public void setOrderNo(final String orderNo) {
        this.orderNo = orderNo;
    }

    public void setBuynerName(final String buynerName) {
        this.buynerName = buynerName;
    }

    public void setCreateOperName(final String createOperName) {
        this.createOperName = createOperName;
    }

    public void setOrderState(final Integer orderState) {
        // Any Integer is stored, with no check against a list of allowed values, and null clears
        // the field.
        this.orderState = orderState;
    }

    public void setOrderStates(final List<Integer> orderStates) {
        // The list is kept by reference; entries the caller adds later, after this call, show up
        // in this item's equals, hashCode and toString.
        this.orderStates = orderStates;
    }

    public void setToPayAmountStart(final BigDecimal toPayAmountStart) {
        this.toPayAmountStart = toPayAmountStart;
    }

    public void setSalesUnitRate(final BigDecimal salesUnitRate) {
        this.salesUnitRate = salesUnitRate;
    }

    public void setSettleNum(final BigDecimal settleNum) {
        this.settleNum = settleNum;
    }

    public void setSettlePrice(final BigDecimal settlePrice) {
        this.settlePrice = settlePrice;
    }

    public void setSkuMaterialName(final String skuMaterialName) {
        this.skuMaterialName = skuMaterialName;
    }

    public void setMaterialModel(final String materialModel) {
        this.materialModel = materialModel;
    }

    public void setMaterialSpec(final String materialSpec) {
        this.materialSpec = materialSpec;
    }

    public void setSkuMaterialId(final String skuMaterialId) {
        this.skuMaterialId = skuMaterialId;
    }

    public void setPlanItemCode(final String planItemCode) {
        this.planItemCode = planItemCode;
    }

    public void setPlanItemName(final String planItemName) {
        this.planItemName = planItemName;
    }

    public void setPlanItemSpecification(final String planItemSpecification) {
        this.planItemSpecification = planItemSpecification;
    }

    public void setMaterialBj(final String materialBj) {
        this.materialBj = materialBj;
    }

    public void setSkuMaterialLongDesc(final String skuMaterialLongDesc) {
        this.skuMaterialLongDesc = skuMaterialLongDesc;
    }

    public void setMakeType(final Integer makeType) {
        this.makeType = makeType;
    }

    public void setFscOrderStatus(final List<Integer> fscOrderStatus) {
        this.fscOrderStatus = fscOrderStatus;
    }

    public void setExtFlag(final String extFlag) {
        this.extFlag = extFlag;
    }

    public void setContractName(final String contractName) {
        this.contractName = contractName;
    }

    public void setContractId(final Long contractId) {
        this.contractId = contractId;
    }

    public void setContractNo(final String contractNo) {
        this.contractNo = contractNo;
    }

    public void setContractCode(final String contractCode) {
        this.contractCode = contractCode;
    }

    public void setVrContractNo(final String vrContractNo) {
        this.vrContractNo = vrContractNo;
    }

    public void setUnifyContractType(final String unifyContractType) {
        this.unifyContractType = unifyContractType;
    }

    public void setErpOrderId(final Long erpOrderId) {
        this.erpOrderId = erpOrderId;
    }

    public void setRefundFlag(final Integer refundFlag) {
        this.refundFlag = refundFlag;
    }

    public void setExpType(final String expType) {
        this.expType = expType;
    }

    public void setExpTypeId(final String expTypeId) {
        this.expTypeId = expTypeId;
    }

    public void setProductDescriptionTemp(final String productDescriptionTemp) {
        this.productDescriptionTemp = productDescriptionTemp;
    }

    public void setSpecificationsModelTemp(final String specificationsModelTemp) {
        this.specificationsModelTemp = specificationsModelTemp;
    }

    public void setUnifyOrderId(final Long unifyOrderId) {
        this.unifyOrderId = unifyOrderId;
    }

    public void setUnifyOrderNo(final String unifyOrderNo) {
        this.unifyOrderNo = unifyOrderNo;
    }

    public void setUnitName(final String unitName) {
        this.unitName = unitName;
    }

    public void setProContractNo(final String proContractNo) {
        this.proContractNo = proContractNo;
    }

    public void setProContractId(final Long proContractId) {
        this.proContractId = proContractId;
    }

    public void setUpperOrdItemId(final Long upperOrdItemId) {
        this.upperOrdItemId = upperOrdItemId;
    }

    public void setUpperOrderId(final Long upperOrderId) {
        this.upperOrderId = upperOrderId;
    }

    public void setUpperOrderNo(final String upperOrderNo) {
        this.upperOrderNo = upperOrderNo;
    }

    public void setTradeMode(final String tradeMode) {
        this.tradeMode = tradeMode;
    }

    public void setOrderFlow(final Integer orderFlow) {
        this.orderFlow = orderFlow;
    }

    public void setCgPayAmount(final BigDecimal cgPayAmount) {
        this.cgPayAmount = cgPayAmount;
    }

    public void setFdPercent(final BigDecimal fdPercent) {
        this.fdPercent = fdPercent;
    }

    public void setRefundId(final Long refundId) {
        this.refundId = refundId;
    }

    public void setInvoiceItemId(final Long invoiceItemId) {
        this.invoiceItemId = invoiceItemId;
    }

    public void setRefundAmt(final BigDecimal refundAmt) {
        this.refundAmt = refundAmt;
    }

    public void setInvoiceId(final Long invoiceId) {
        this.invoiceId = invoiceId;
    }

    public void setInvoiceNo(final String invoiceNo) {
        this.invoiceNo = invoiceNo;
    }

    public void setAbnormalVoucherId(final Long abnormalVoucherId) {
        this.abnormalVoucherId = abnormalVoucherId;
    }

    public void setAlreadyRefundNum(final BigDecimal alreadyRefundNum) {
        this.alreadyRefundNum = alreadyRefundNum;
    }

    public void setAlreadyRefundAmt(final BigDecimal alreadyRefundAmt) {
        this.alreadyRefundAmt = alreadyRefundAmt;
    }

    public void setRefundOrderItemId(final Long refundOrderItemId) {
        this.refundOrderItemId = refundOrderItemId;
    }

    public void setExclRefundFlag(final Integer exclRefundFlag) {
        this.exclRefundFlag = exclRefundFlag;
    }

    public void setUntaxAmtTemp(final BigDecimal untaxAmtTemp) {
        this.untaxAmtTemp = untaxAmtTemp;
    }

    public void setTaxAmtTemp(final BigDecimal taxAmtTemp) {
        this.taxAmtTemp = taxAmtTemp;
    }

    public void setAmtLocal(final BigDecimal amtLocal) {
        this.amtLocal = amtLocal;
    }

    public void setTaxAmtLocal(final BigDecimal taxAmtLocal) {
        this.taxAmtLocal = taxAmtLocal;
    }

    public void setSettleItemName(final String settleItemName) {
        this.settleItemName = settleItemName;
    }

    public void setSettleItemCode(final String settleItemCode) {
        this.settleItemCode = settleItemCode;
    }

    public void setCostCenterName(final String costCenterName) {
        this.costCenterName = costCenterName;
    }

    public void setCostCenterCode(final String costCenterCode) {
        this.costCenterCode = costCenterCode;
    }

    public void setProductionLinkName(final String productionLinkName) {
        this.productionLinkName = productionLinkName;
    }

    public void setProductionLinkCode(final String productionLinkCode) {
        this.productionLinkCode = productionLinkCode;
    }

    public void setProductSegmentName(final String productSegmentName) {
        this.productSegmentName = productSegmentName;
    }

    public void setProductSegmentCode(final String productSegmentCode) {
        this.productSegmentCode = productSegmentCode;
    }

    public void setProjectSegmentName(final String projectSegmentName) {
        this.projectSegmentName = projectSegmentName;
    }

    public void setProjectSegmentCode(final String projectSegmentCode) {
        this.projectSegmentCode = projectSegmentCode;
    }

    public void setProjectName(final String projectName) {
        this.projectName = projectName;
    }

    public void setProjectCode(final String projectCode) {
        this.projectCode = projectCode;
    }

    public void setTaskName(final String taskName) {
        this.taskName = taskName;
    }

    public void setTaskCode(final String taskCode) {
        this.taskCode = taskCode;
    }

    public void setIsSimpleTax(final Integer isSimpleTax) {
        this.isSimpleTax = isSimpleTax;
    }

    public void setIsSimpleTaxStr(final String isSimpleTaxStr) {
        this.isSimpleTaxStr = isSimpleTaxStr;
    }

    public void setIsInputOut(final Integer isInputOut) {
        this.isInputOut = isInputOut;
    }

    public void setIsInputOutStr(final String isInputOutStr) {
        this.isInputOutStr = isInputOutStr;
    }

    public void setIsInputOutAmt(final BigDecimal isInputOutAmt) {
        this.isInputOutAmt = isInputOutAmt;
    }

    public void setBudgetItemName(final String budgetItemName) {
        this.budgetItemName = budgetItemName;
    }

    public void setBudgetItemCode(final String budgetItemCode) {
        this.budgetItemCode = budgetItemCode;
    }

    public void setBudgetItemCodeLast(final String budgetItemCodeLast) {
        this.budgetItemCodeLast = budgetItemCodeLast;
    }

    public void setBudgetItemAmt(final BigDecimal budgetItemAmt) {
        this.budgetItemAmt = budgetItemAmt;
    }

    public void setBudgetTotalAmt(final BigDecimal budgetTotalAmt) {
        this.budgetTotalAmt = budgetTotalAmt;
    }

    public void setBudgetLeaveAmt(final BigDecimal budgetLeaveAmt) {
        this.budgetLeaveAmt = budgetLeaveAmt;
    }

    public void setQualityAmt(final BigDecimal qualityAmt) {
        this.qualityAmt = qualityAmt;
    }

    public void setContractLeaveInvoiceAmt(final BigDecimal contractLeaveInvoiceAmt) {
        this.contractLeaveInvoiceAmt = contractLeaveInvoiceAmt;
    }

    public void setContractLeaveInvoiceAmtLocal(final BigDecimal contractLeaveInvoiceAmtLocal) {
        this.contractLeaveInvoiceAmtLocal = contractLeaveInvoiceAmtLocal;
    }

    public void setContractLeaveInvoiceAmtTotal(final BigDecimal contractLeaveInvoiceAmtTotal) {
        this.contractLeaveInvoiceAmtTotal = contractLeaveInvoiceAmtTotal;
    }

    public void setContractInvoicedAmt(final BigDecimal contractInvoicedAmt) {
        this.contractInvoicedAmt = contractInvoicedAmt;
    }

    public void setContractInvoicedAmtLocal(final BigDecimal contractInvoicedAmtLocal) {
        this.contractInvoicedAmtLocal = contractInvoicedAmtLocal;
    }

    public void setContractSettleState(final String contractSettleState) {
        this.contractSettleState = contractSettleState;
    }

    public void setContractSettleStateStr(final String contractSettleStateStr) {
        this.contractSettleStateStr = contractSettleStateStr;
    }

    public void setContractSettleDesc(final String contractSettleDesc) {
        this.contractSettleDesc = contractSettleDesc;
    }

    public void setContractShouldPayDate(final Date contractShouldPayDate) {
        // The Date is kept by reference; if the caller later calls setTime on it, this item's
        // equals result, hashCode and toString change too.
        this.contractShouldPayDate = contractShouldPayDate;
    }

    public void setSupplierId(final Long supplierId) {
        this.supplierId = supplierId;
    }

    public void setSupplierName(final String supplierName) {
        this.supplierName = supplierName;
    }

    public void setAccountSetId(final Long accountSetId) {
        this.accountSetId = accountSetId;
    }

    public void setAccountSetName(final String accountSetName) {
        this.accountSetName = accountSetName;
    }

    public void setBuynerNo(final String buynerNo) {
        this.buynerNo = buynerNo;
    }

    public void setRefundAmtLocal(final BigDecimal refundAmtLocal) {
        this.refundAmtLocal = refundAmtLocal;
    }

    public void setContractIds(final List<Long> contractIds) {
        this.contractIds = contractIds;
    }

    public void setRefundIds(final List<Long> refundIds) {
        this.refundIds = refundIds;
    }

    public void setCcProjectCode(final String ccProjectCode) {
        this.ccProjectCode = ccProjectCode;
    }

    public void setCcProjectName(final String ccProjectName) {
        this.ccProjectName = ccProjectName;
    }

    public void setPlanLineId(final String planLineId) {
        this.planLineId = planLineId;
    }

    public void setTjzItemId(final String tjzItemId) {
        this.tjzItemId = tjzItemId;
    }

    public void setSubSubjecCode(final String subSubjecCode) {
        this.subSubjecCode = subSubjecCode;
    }

    public void setSubSubjecName(final String subSubjecName) {
        this.subSubjecName = subSubjecName;
    }

    public void setRelationItemId(final Long relationItemId) {
        this.relationItemId = relationItemId;
    }

    public void setPanelPointName(final String panelPointName) {
        this.panelPointName = panelPointName;
    }

    public void setOriginAmt(final BigDecimal originAmt) {
        // Last hand-written setter before equals; the setters further down follow the same
        // plain-assignment form.
        this.originAmt = originAmt;
    }

    /**
     * Value equality over every field, including the filter lists and transient calculation
     * fields, not just the id. Two nulls count as equal, and a null never equals a value. Lists
     * compare in order, so [1, 2] and [2, 1] are unequal.
     */
    public boolean equals(final Object o) {
        // Same reference returns true at once, so comparing an item with itself costs no field
        // reads.
        if (o == this) return true;
        // instanceof is false for null, so equals(null) returns false here with no separate null
        // check; a subclass instance passes this test and goes on to canEqual.
        if (!(o instanceof FscOrderItemPO)) return false;
        // The cast cannot fail, because the instanceof test on the line above has already passed.
        final FscOrderItemPO other = (FscOrderItemPO) o;
        // Asking the other object's canEqual keeps equality symmetric if a subclass narrows it.
        if (!other.canEqual((Object) this)) return false;
        // Fields are read through the getters rather than directly, so a subclass that overrides a
        // getter changes what equals compares; hashCode and toString read the same getters and
        // change with it.
        final Object this$id = this.getId();
        final Object other$id = other.getId();
        // Pattern used for every field: if this side is null the other must be null too, otherwise
        // the non-null side's equals decides. With id 3 here and null there, 3.equals(null) is
        // false and the method returns false; with both null it moves on.
        if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
        final Object this$ids = this.getIds();
        final Object other$ids = other.getIds();
        // List.equals needs the same size and equal elements at each index and ignores the list
        // class, so an ArrayList [4, 5] equals a LinkedList [4, 5]; an empty list never equals a
        // null one.
        if (this$ids == null ? other$ids != null : !this$ids.equals(other$ids)) return false;
        final Object this$fscOrderId = this.getFscOrderId();
        final Object other$fscOrderId = other.getFscOrderId();
        if (this$fscOrderId == null ? other$fscOrderId != null : !this$fscOrderId.equals(other$fscOrderId))
            return false;
        final Object this$fscOrderIdList = this.getFscOrderIdList();
        final Object other$fscOrderIdList = other.getFscOrderIdList();
        // Same list rule as for ids: [1, 2] against [2, 1] fails here, and the remaining fields
        // are not read.
        if (this$fscOrderIdList == null ? other$fscOrderIdList != null : !this$fscOrderIdList.equals(other$fscOrderIdList))
            return false;
        final Object this$orderId = this.getOrderId();
        final Object other$orderId = other.getOrderId();
        if (this$orderId == null ? other$orderId != null : !this$orderId.equals(other$orderId)) return false;
        final Object this$orderItemId = this.getOrderItemId();
        final Object other$orderItemId = other.getOrderItemId();
        if (this$orderItemId == null ? other$orderItemId != null : !this$orderItemId.equals(other$orderItemId))
            return false;
        final Object this$ordItemId = this.getOrdItemId();
        final Object other$ordItemId = other.getOrdItemId();
        if (this$ordItemId == null ? other$ordItemId != null : !this$ordItemId.equals(other$ordItemId)) return false;
        final Object this$acceptOrderId = this.getAcceptOrderId();
        final Object other$acceptOrderId = other.getAcceptOrderId();
        if (this$acceptOrderId == null ? other$acceptOrderId != null : !this$acceptOrderId.equals(other$acceptOrderId))
            return false;
        final Object this$acceptOrderIds = this.getAcceptOrderIds();
        final Object other$acceptOrderIds = other.getAcceptOrderIds();
        if (this$acceptOrderIds == null ? other$acceptOrderIds != null : !this$acceptOrderIds.equals(other$acceptOrderIds))
            return false;
        final Object this$orderItemIdSets = this.getOrderItemIdSets();
        final Object other$orderItemIdSets = other.getOrderItemIdSets();
        // Set.equals checks size and containment, so {1, 2} from a HashSet equals {2, 1} from a
        // TreeSet; this is the one id collection where order and duplicates do not matter.
        if (this$orderItemIdSets == null ? other$orderItemIdSets != null : !this$orderItemIdSets.equals(other$orderItemIdSets))
            return false;
        final Object this$skuId = this.getSkuId();
        final Object other$skuId = other.getSkuId();
        if (this$skuId == null ? other$skuId != null : !this$skuId.equals(other$skuId)) return false;
        final Object this$skuIdExt = this.getSkuIdExt();
        final Object other$skuIdExt = other.getSkuIdExt();
        // String comparison is exact and case-sensitive, so "A1", "a1" and "A1 " are three
        // different values here.
        if (this$skuIdExt == null ? other$skuIdExt != null : !this$skuIdExt.equals(other$skuIdExt)) return false;
        final Object this$skuName = this.getSkuName();
        final Object other$skuName = other.getSkuName();
        if (this$skuName == null ? other$skuName != null : !this$skuName.equals(other$skuName)) return false;
        final Object this$skuNo = this.getSkuNo();
        final Object other$skuNo = other.getSkuNo();
        if (this$skuNo == null ? other$skuNo != null : !this$skuNo.equals(other$skuNo)) return false;
        final Object this$spec = this.getSpec();
        final Object other$spec = other.getSpec();
        if (this$spec == null ? other$spec != null : !this$spec.equals(other$spec)) return false;
        final Object this$model = this.getModel();
        final Object other$model = other.getModel();
        if (this$model == null ? other$model != null : !this$model.equals(other$model)) return false;
        final Object this$price = this.getPrice();
        final Object other$price = other.getPrice();
        // BigDecimal.equals is scale-sensitive: a price of 10.5 and one of 10.50 fail here.
        // Normalise the scale before comparing if numeric equality is wanted.
        if (this$price == null ? other$price != null : !this$price.equals(other$price)) return false;
        final Object this$amt = this.getAmt();
        final Object other$amt = other.getAmt();
        // The scale rule noted for price holds for every BigDecimal field in this method;
        // compareTo would treat 100 and 100.00 as the same, but equals here never calls compareTo.
        if (this$amt == null ? other$amt != null : !this$amt.equals(other$amt)) return false;
        final Object this$settleAmt = this.getSettleAmt();
        final Object other$settleAmt = other.getSettleAmt();
        if (this$settleAmt == null ? other$settleAmt != null : !this$settleAmt.equals(other$settleAmt)) return false;
        final Object this$amtTotal = this.getAmtTotal();
        final Object other$amtTotal = other.getAmtTotal();
        if (this$amtTotal == null ? other$amtTotal != null : !this$amtTotal.equals(other$amtTotal)) return false;
        final Object this$untaxAmt = this.getUntaxAmt();
        final Object other$untaxAmt = other.getUntaxAmt();
        if (this$untaxAmt == null ? other$untaxAmt != null : !this$untaxAmt.equals(other$untaxAmt)) return false;
        final Object this$untaxAmtTotal = this.getUntaxAmtTotal();
        final Object other$untaxAmtTotal = other.getUntaxAmtTotal();
        if (this$untaxAmtTotal == null ? other$untaxAmtTotal != null : !this$untaxAmtTotal.equals(other$untaxAmtTotal))
            return false;
        final Object this$taxRate = this.getTaxRate();
        final Object other$taxRate = other.getTaxRate();
        if (this$taxRate == null ? other$taxRate != null : !this$taxRate.equals(other$taxRate)) return false;
        final Object this$taxAmt = this.getTaxAmt();
        final Object other$taxAmt = other.getTaxAmt();
        if (this$taxAmt == null ? other$taxAmt != null : !this$taxAmt.equals(other$taxAmt)) return false;
        final Object this$unit = this.getUnit();
        final Object other$unit = other.getUnit();
        if (this$unit == null ? other$unit != null : !this$unit.equals(other$unit)) return false;
        final Object this$taxCode = this.getTaxCode();
        final Object other$taxCode = other.getTaxCode();
        if (this$taxCode == null ? other$taxCode != null : !this$taxCode.equals(other$taxCode)) return false;
        final Object this$num = this.getNum();
        final Object other$num = other.getNum();
        // Zero and negative quantities pass through unchecked; equals compares whatever BigDecimal
        // is stored.
        if (this$num == null ? other$num != null : !this$num.equals(other$num)) return false;
        final Object this$orderBy = this.getOrderBy();
        final Object other$orderBy = other.getOrderBy();
        if (this$orderBy == null ? other$orderBy != null : !this$orderBy.equals(other$orderBy)) return false;
        final Object this$itemCount = this.getItemCount();
        final Object other$itemCount = other.getItemCount();
        // Integer.equals compares values, not references, so two Integer objects holding 1000 are
        // equal here even though == on them may be false outside Integer's cache of -128 to 127.
        if (this$itemCount == null ? other$itemCount != null : !this$itemCount.equals(other$itemCount)) return false;
        final Object this$taxAmtSum = this.getTaxAmtSum();
        final Object other$taxAmtSum = other.getTaxAmtSum();
        if (this$taxAmtSum == null ? other$taxAmtSum != null : !this$taxAmtSum.equals(other$taxAmtSum)) return false;
        final Object this$untaxAmtSum = this.getUntaxAmtSum();
        final Object other$untaxAmtSum = other.getUntaxAmtSum();
        if (this$untaxAmtSum == null ? other$untaxAmtSum != null : !this$untaxAmtSum.equals(other$untaxAmtSum))
            return false;
        final Object this$orderIds = this.getOrderIds();
        final Object other$orderIds = other.getOrderIds();
        if (this$orderIds == null ? other$orderIds != null : !this$orderIds.equals(other$orderIds)) return false;
        final Object this$skuIds = this.getSkuIds();
        final Object other$skuIds = other.getSkuIds();
        if (this$skuIds == null ? other$skuIds != null : !this$skuIds.equals(other$skuIds)) return false;
        final Object this$orderItemIds = this.getOrderItemIds();
        final Object other$orderItemIds = other.getOrderItemIds();
        if (this$orderItemIds == null ? other$orderItemIds != null : !this$orderItemIds.equals(other$orderItemIds))
            return false;
        final Object this$writeOffAmount = this.getWriteOffAmount();
        final Object other$writeOffAmount = other.getWriteOffAmount();
        if (this$writeOffAmount == null ? other$writeOffAmount != null : !this$writeOffAmount.equals(other$writeOffAmount))
            return false;
        final Object this$purchasePrice = this.getPurchasePrice();
        final Object other$purchasePrice = other.getPurchasePrice();
        if (this$purchasePrice == null ? other$purchasePrice != null : !this$purchasePrice.equals(other$purchasePrice))
            return false;
        final Object this$purchaseAmt = this.getPurchaseAmt();
        final Object other$purchaseAmt = other.getPurchaseAmt();
        if (this$purchaseAmt == null ? other$purchaseAmt != null : !this$purchaseAmt.equals(other$purchaseAmt))
            return false;
        final Object this$purchaseUntaxAmt = this.getPurchaseUntaxAmt();
        final Object other$purchaseUntaxAmt = other.getPurchaseUntaxAmt();
        if (this$purchaseUntaxAmt == null ? other$purchaseUntaxAmt != null : !this$purchaseUntaxAmt.equals(other$purchaseUntaxAmt))
            return false;
        final Object this$acceptOrderCode = this.getAcceptOrderCode();
        final Object other$acceptOrderCode = other.getAcceptOrderCode();
        if (this$acceptOrderCode == null ? other$acceptOrderCode != null : !this$acceptOrderCode.equals(other$acceptOrderCode))
            return false;
        final Object this$acceptOrderCodeList = this.getAcceptOrderCodeList();
        final Object other$acceptOrderCodeList = other.getAcceptOrderCodeList();
        if (this$acceptOrderCodeList == null ? other$acceptOrderCodeList != null : !this$acceptOrderCodeList.equals(other$acceptOrderCodeList))
            return false;
        final Object this$claimAmt = this.getClaimAmt();
        final Object other$claimAmt = other.getClaimAmt();
        if (this$claimAmt == null ? other$claimAmt != null : !this$claimAmt.equals(other$claimAmt)) return false;
        final Object this$claimId = this.getClaimId();
        final Object other$claimId = other.getClaimId();
        if (this$claimId == null ? other$claimId != null : !this$claimId.equals(other$claimId)) return false;
        final Object this$claimAmtSelf = this.getClaimAmtSelf();
        final Object other$claimAmtSelf = other.getClaimAmtSelf();
        if (this$claimAmtSelf == null ? other$claimAmtSelf != null : !this$claimAmtSelf.equals(other$claimAmtSelf))
            return false;
        final Object this$orderCode = this.getOrderCode();
        final Object other$orderCode = other.getOrderCode();
        if (this$orderCode == null ? other$orderCode != null : !this$orderCode.equals(other$orderCode)) return false;
        final Object this$supplierShopId = this.getSupplierShopId();
        final Object other$supplierShopId = other.getSupplierShopId();
        if (this$supplierShopId == null ? other$supplierShopId != null : !this$supplierShopId.equals(other$supplierShopId))
            return false;
        final Object this$productDescription = this.getProductDescription();
        final Object other$productDescription = other.getProductDescription();
        if (this$productDescription == null ? other$productDescription != null : !this$productDescription.equals(other$productDescription))
            return false;
        final Object this$specificationsModel = this.getSpecificationsModel();
        final Object other$specificationsModel = other.getSpecificationsModel();
        if (this$specificationsModel == null ? other$specificationsModel != null : !this$specificationsModel.equals(other$specificationsModel))
            return false;
        final Object this$orderSource = this.getOrderSource();
        final Object other$orderSource = other.getOrderSource();
        if (this$orderSource == null ? other$orderSource != null : !this$orderSource.equals(other$orderSource))
            return false;
        final Object this$orderType = this.getOrderType();
        final Object other$orderType = other.getOrderType();
        if (this$orderType == null ? other$orderType != null : !this$orderType.equals(other$orderType)) return false;
        final Object this$totalAmt = this.getTotalAmt();
        final Object other$totalAmt = other.getTotalAmt();
        if (this$totalAmt == null ? other$totalAmt != null : !this$totalAmt.equals(other$totalAmt)) return false;
        final Object this$totalAmtLocal = this.getTotalAmtLocal();
        final Object other$totalAmtLocal = other.getTotalAmtLocal();
        if (this$totalAmtLocal == null ? other$totalAmtLocal != null : !this$totalAmtLocal.equals(other$totalAmtLocal))
            return false;
        final Object this$totalNum = this.getTotalNum();
        final Object other$totalNum = other.getTotalNum();
        if (this$totalNum == null ? other$totalNum != null : !this$totalNum.equals(other$totalNum)) return false;
        final Object this$receiveType = this.getReceiveType();
        final Object other$receiveType = other.getReceiveType();
        if (this$receiveType == null ? other$receiveType != null : !this$receiveType.equals(other$receiveType))
            return false;
        final Object this$exceptFscOrderId = this.getExceptFscOrderId();
        final Object other$exceptFscOrderId = other.getExceptFscOrderId();
        if (this$exceptFscOrderId == null ? other$exceptFscOrderId != null : !this$exceptFscOrderId.equals(other$exceptFscOrderId))
            return false;
        final Object this$exceptOrderItemIdList = this.getExceptOrderItemIdList();
        final Object other$exceptOrderItemIdList = other.getExceptOrderItemIdList();
        // Exclusion list compared like the other lists: same ids in another order, or one extra
        // duplicate, make the items unequal.
        if (this$exceptOrderItemIdList == null ? other$exceptOrderItemIdList != null : !this$exceptOrderItemIdList.equals(other$exceptOrderItemIdList))
            return false;
        final Object this$grAmt = this.getGrAmt();
        final Object other$grAmt = other.getGrAmt();
        if (this$grAmt == null ? other$grAmt != null : !this$grAmt.equals(other$grAmt)) return false;
        final Object this$settleUnit = this.getSettleUnit();
        final Object other$settleUnit = other.getSettleUnit();
        if (this$settleUnit == null ? other$settleUnit != null : !this$settleUnit.equals(other$settleUnit))
            return false;
        final Object this$orderNo = this.getOrderNo();
        final Object other$orderNo = other.getOrderNo();
        if (this$orderNo == null ? other$orderNo != null : !this$orderNo.equals(other$orderNo)) return false;
        final Object this$buynerName = this.getBuynerName();
        final Object other$buynerName = other.getBuynerName();
        if (this$buynerName == null ? other$buynerName != null : !this$buynerName.equals(other$buynerName))
            return false;
        final Object this$createOperName = this.getCreateOperName();
        final Object other$createOperName = other.getCreateOperName();
        if (this$createOperName == null ? other$createOperName != null : !this$createOperName.equals(other$createOperName))
            return false;
        final Object this$orderState = this.getOrderState();
        final Object other$orderState = other.getOrderState();
        if (this$orderState == null ? other$orderState != null : !this$orderState.equals(other$orderState))
            return false;
        final Object this$orderStates = this.getOrderStates();
        final Object other$orderStates = other.getOrderStates();
        // List of Integer compared by position; [1, 2] and [2, 1] are unequal even though they
        // name the same states.
        if (this$orderStates == null ? other$orderStates != null : !this$orderStates.equals(other$orderStates))
            return false;
        final Object this$toPayAmountStart = this.getToPayAmountStart();
        final Object other$toPayAmountStart = other.getToPayAmountStart();
        if (this$toPayAmountStart == null ? other$toPayAmountStart != null : !this$toPayAmountStart.equals(other$toPayAmountStart))
            return false;
        final Object this$salesUnitRate = this.getSalesUnitRate();
        final Object other$salesUnitRate = other.getSalesUnitRate();
        if (this$salesUnitRate == null ? other$salesUnitRate != null : !this$salesUnitRate.equals(other$salesUnitRate))
            return false;
        final Object this$settleNum = this.getSettleNum();
        final Object other$settleNum = other.getSettleNum();
        if (this$settleNum == null ? other$settleNum != null : !this$settleNum.equals(other$settleNum)) return false;
        final Object this$settlePrice = this.getSettlePrice();
        final Object other$settlePrice = other.getSettlePrice();
        if (this$settlePrice == null ? other$settlePrice != null : !this$settlePrice.equals(other$settlePrice))
            return false;
        final Object this$skuMaterialName = this.getSkuMaterialName();
        final Object other$skuMaterialName = other.getSkuMaterialName();
        if (this$skuMaterialName == null ? other$skuMaterialName != null : !this$skuMaterialName.equals(other$skuMaterialName))
            return false;
        final Object this$materialModel = this.getMaterialModel();
        final Object other$materialModel = other.getMaterialModel();
        if (this$materialModel == null ? other$materialModel != null : !this$materialModel.equals(other$materialModel))
            return false;
        final Object this$materialSpec = this.getMaterialSpec();
        final Object other$materialSpec = other.getMaterialSpec();
        if (this$materialSpec == null ? other$materialSpec != null : !this$materialSpec.equals(other$materialSpec))
            return false;
        final Object this$skuMaterialId = this.getSkuMaterialId();
        final Object other$skuMaterialId = other.getSkuMaterialId();
        if (this$skuMaterialId == null ? other$skuMaterialId != null : !this$skuMaterialId.equals(other$skuMaterialId))
            return false;
        final Object this$planItemCode = this.getPlanItemCode();
        final Object other$planItemCode = other.getPlanItemCode();
        if (this$planItemCode == null ? other$planItemCode != null : !this$planItemCode.equals(other$planItemCode))
            return false;
        final Object this$planItemName = this.getPlanItemName();
        final Object other$planItemName = other.getPlanItemName();
        if (this$planItemName == null ? other$planItemName != null : !this$planItemName.equals(other$planItemName))
            return false;
        final Object this$planItemSpecification = this.getPlanItemSpecification();
        final Object other$planItemSpecification = other.getPlanItemSpecification();
        if (this$planItemSpecification == null ? other$planItemSpecification != null : !this$planItemSpecification.equals(other$planItemSpecification))
            return false;
        final Object this$materialBj = this.getMaterialBj();
        final Object other$materialBj = other.getMaterialBj();
        if (this$materialBj == null ? other$materialBj != null : !this$materialBj.equals(other$materialBj))
            return false;
        final Object this$skuMaterialLongDesc = this.getSkuMaterialLongDesc();
        final Object other$skuMaterialLongDesc = other.getSkuMaterialLongDesc();
        if (this$skuMaterialLongDesc == null ? other$skuMaterialLongDesc != null : !this$skuMaterialLongDesc.equals(other$skuMaterialLongDesc))
            return false;
        final Object this$makeType = this.getMakeType();
        final Object other$makeType = other.getMakeType();
        if (this$makeType == null ? other$makeType != null : !this$makeType.equals(other$makeType)) return false;
        final Object this$fscOrderStatus = this.getFscOrderStatus();
        final Object other$fscOrderStatus = other.getFscOrderStatus();
        if (this$fscOrderStatus == null ? other$fscOrderStatus != null : !this$fscOrderStatus.equals(other$fscOrderStatus))
            return false;
        final Object this$extFlag = this.getExtFlag();
        final Object other$extFlag = other.getExtFlag();
        if (this$extFlag == null ? other$extFlag != null : !this$extFlag.equals(other$extFlag)) return false;
        final Object this$contractName = this.getContractName();
        final Object other$contractName = other.getContractName();
        if (this$contractName == null ? other$contractName != null : !this$contractName.equals(other$contractName))
            return false;
        final Object this$contractId = this.getContractId();
        final Object other$contractId = other.getContractId();
        if (this$contractId == null ? other$contractId != null : !this$contractId.equals(other$contractId)) return false;
        final Object this$contractNo = this.getContractNo();
        final Object other$contractNo = other.getContractNo();
        if (this$contractNo == null ? other$contractNo != null : !this$contractNo.equals(other$contractNo))
            return false;
        final Object this$contractCode = this.getContractCode();
        final Object other$contractCode = other.getContractCode();
        if (this$contractCode == null ? other$contractCode != null : !this$contractCode.equals(other$contractCode))
            return false;
        final Object this$vrContractNo = this.getVrContractNo();
        final Object other$vrContractNo = other.getVrContractNo();
        if (this$vrContractNo == null ? other$vrContractNo != null : !this$vrContractNo.equals(other$vrContractNo))
            return false;
        final Object this$unifyContractType = this.getUnifyContractType();
        final Object other$unifyContractType = other.getUnifyContractType();
        if (this$unifyContractType == null ? other$unifyContractType != null : !this$unifyContractType.equals(other$unifyContractType))
            return false;
        final Object this$erpOrderId = this.getErpOrderId();
        final Object other$erpOrderId = other.getErpOrderId();
        if (this$erpOrderId == null ? other$erpOrderId != null : !this$erpOrderId.equals(other$erpOrderId))
            return false;
        final Object this$refundFlag = this.getRefundFlag();
        final Object other$refundFlag = other.getRefundFlag();
        if (this$refundFlag == null ? other$refundFlag != null : !this$refundFlag.equals(other$refundFlag))
            return false;
        final Object this$expType = this.getExpType();
        final Object other$expType = other.getExpType();
        if (this$expType == null ? other$expType != null : !this$expType.equals(other$expType)) return false;
        final Object this$expTypeId = this.getExpTypeId();
        final Object other$expTypeId = other.getExpTypeId();
        if (this$expTypeId == null ? other$expTypeId != null : !this$expTypeId.equals(other$expTypeId)) return false;
        final Object this$productDescriptionTemp = this.getProductDescriptionTemp();
        final Object other$productDescriptionTemp = other.getProductDescriptionTemp();
        if (this$productDescriptionTemp == null ? other$productDescriptionTemp != null : !this$productDescriptionTemp.equals(other$productDescriptionTemp))
            return false;
        final Object this$specificationsModelTemp = this.getSpecificationsModelTemp();
        final Object other$specificationsModelTemp = other.getSpecificationsModelTemp();
        if (this$specificationsModelTemp == null ? other$specificationsModelTemp != null : !this$specificationsModelTemp.equals(other$specificationsModelTemp))
            return false;
        final Object this$unifyOrderId = this.getUnifyOrderId();
        final Object other$unifyOrderId = other.getUnifyOrderId();
        if (this$unifyOrderId == null ? other$unifyOrderId != null : !this$unifyOrderId.equals(other$unifyOrderId))
            return false;
        final Object this$unifyOrderNo = this.getUnifyOrderNo();
        final Object other$unifyOrderNo = other.getUnifyOrderNo();
        if (this$unifyOrderNo == null ? other$unifyOrderNo != null : !this$unifyOrderNo.equals(other$unifyOrderNo))
            return false;
        final Object this$unitName = this.getUnitName();
        final Object other$unitName = other.getUnitName();
        if (this$unitName == null ? other$unitName != null : !this$unitName.equals(other$unitName)) return false;
        final Object this$proContractNo = this.getProContractNo();
        final Object other$proContractNo = other.getProContractNo();
        if (this$proContractNo == null ? other$proContractNo != null : !this$proContractNo.equals(other$proContractNo))
            return false;
        final Object this$proContractId = this.getProContractId();
        final Object other$proContractId = other.getProContractId();
        if (this$proContractId == null ? other$proContractId != null : !this$proContractId.equals(other$proContractId))
            return false;
        final Object this$upperOrdItemId = this.getUpperOrdItemId();
        final Object other$upperOrdItemId = other.getUpperOrdItemId();
        if (this$upperOrdItemId == null ? other$upperOrdItemId != null : !this$upperOrdItemId.equals(other$upperOrdItemId))
            return false;
        final Object this$upperOrderId = this.getUpperOrderId();
        final Object other$upperOrderId = other.getUpperOrderId();
        if (this$upperOrderId == null ? other$upperOrderId != null : !this$upperOrderId.equals(other$upperOrderId))
            return false;
        final Object this$upperOrderNo = this.getUpperOrderNo();
        final Object other$upperOrderNo = other.getUpperOrderNo();
        if (this$upperOrderNo == null ? other$upperOrderNo != null : !this$upperOrderNo.equals(other$upperOrderNo))
            return false;
        final Object this$tradeMode = this.getTradeMode();
        final Object other$tradeMode = other.getTradeMode();
        if (this$tradeMode == null ? other$tradeMode != null : !this$tradeMode.equals(other$tradeMode)) return false;
        final Object this$orderFlow = this.getOrderFlow();
        final Object other$orderFlow = other.getOrderFlow();
        if (this$orderFlow == null ? other$orderFlow != null : !this$orderFlow.equals(other$orderFlow)) return false;
        final Object this$cgPayAmount = this.getCgPayAmount();
        final Object other$cgPayAmount = other.getCgPayAmount();
        if (this$cgPayAmount == null ? other$cgPayAmount != null : !this$cgPayAmount.equals(other$cgPayAmount))
            return false;
        final Object this$fdPercent = this.getFdPercent();
        final Object other$fdPercent = other.getFdPercent();
        if (this$fdPercent == null ? other$fdPercent != null : !this$fdPercent.equals(other$fdPercent)) return false;
        final Object this$refundId = this.getRefundId();
        final Object other$refundId = other.getRefundId();
        if (this$refundId == null ? other$refundId != null : !this$refundId.equals(other$refundId)) return false;
        final Object this$invoiceItemId = this.getInvoiceItemId();
        final Object other$invoiceItemId = other.getInvoiceItemId();
        if (this$invoiceItemId == null ? other$invoiceItemId != null : !this$invoiceItemId.equals(other$invoiceItemId))
            return false;
        final Object this$refundAmt = this.getRefundAmt();
        final Object other$refundAmt = other.getRefundAmt();
        if (this$refundAmt == null ? other$refundAmt != null : !this$refundAmt.equals(other$refundAmt)) return false;
        final Object this$invoiceId = this.getInvoiceId();
        final Object other$invoiceId = other.getInvoiceId();
        if (this$invoiceId == null ? other$invoiceId != null : !this$invoiceId.equals(other$invoiceId)) return false;
        final Object this$invoiceNo = this.getInvoiceNo();
        final Object other$invoiceNo = other.getInvoiceNo();
        if (this$invoiceNo == null ? other$invoiceNo != null : !this$invoiceNo.equals(other$invoiceNo)) return false;
        final Object this$abnormalVoucherId = this.getAbnormalVoucherId();
        final Object other$abnormalVoucherId = other.getAbnormalVoucherId();
        if (this$abnormalVoucherId == null ? other$abnormalVoucherId != null : !this$abnormalVoucherId.equals(other$abnormalVoucherId))
            return false;
        final Object this$alreadyRefundNum = this.getAlreadyRefundNum();
        final Object other$alreadyRefundNum = other.getAlreadyRefundNum();
        if (this$alreadyRefundNum == null ? other$alreadyRefundNum != null : !this$alreadyRefundNum.equals(other$alreadyRefundNum))
            return false;
        final Object this$alreadyRefundAmt = this.getAlreadyRefundAmt();
        final Object other$alreadyRefundAmt = other.getAlreadyRefundAmt();
        if (this$alreadyRefundAmt == null ? other$alreadyRefundAmt != null : !this$alreadyRefundAmt.equals(other$alreadyRefundAmt))
            return false;
        final Object this$refundOrderItemId = this.getRefundOrderItemId();
        final Object other$refundOrderItemId = other.getRefundOrderItemId();
        if (this$refundOrderItemId == null ? other$refundOrderItemId != null : !this$refundOrderItemId.equals(other$refundOrderItemId))
            return false;
        final Object this$exclRefundFlag = this.getExclRefundFlag();
        final Object other$exclRefundFlag = other.getExclRefundFlag();
        if (this$exclRefundFlag == null ? other$exclRefundFlag != null : !this$exclRefundFlag.equals(other$exclRefundFlag))
            return false;
        final Object this$untaxAmtTemp = this.getUntaxAmtTemp();
        final Object other$untaxAmtTemp = other.getUntaxAmtTemp();
        if (this$untaxAmtTemp == null ? other$untaxAmtTemp != null : !this$untaxAmtTemp.equals(other$untaxAmtTemp))
            return false;
        final Object this$taxAmtTemp = this.getTaxAmtTemp();
        final Object other$taxAmtTemp = other.getTaxAmtTemp();
        if (this$taxAmtTemp == null ? other$taxAmtTemp != null : !this$taxAmtTemp.equals(other$taxAmtTemp))
            return false;
        final Object this$amtLocal = this.getAmtLocal();
        final Object other$amtLocal = other.getAmtLocal();
        if (this$amtLocal == null ? other$amtLocal != null : !this$amtLocal.equals(other$amtLocal)) return false;
        final Object this$taxAmtLocal = this.getTaxAmtLocal();
        final Object other$taxAmtLocal = other.getTaxAmtLocal();
        if (this$taxAmtLocal == null ? other$taxAmtLocal != null : !this$taxAmtLocal.equals(other$taxAmtLocal))
            return false;
        final Object this$settleItemName = this.getSettleItemName();
        final Object other$settleItemName = other.getSettleItemName();
        if (this$settleItemName == null ? other$settleItemName != null : !this$settleItemName.equals(other$settleItemName))
            return false;
        final Object this$settleItemCode = this.getSettleItemCode();
        final Object other$settleItemCode = other.getSettleItemCode();
        if (this$settleItemCode == null ? other$settleItemCode != null : !this$settleItemCode.equals(other$settleItemCode))
            return false;
        final Object this$costCenterName = this.getCostCenterName();
        final Object other$costCenterName = other.getCostCenterName();
        if (this$costCenterName == null ? other$costCenterName != null : !this$costCenterName.equals(other$costCenterName))
            return false;
        final Object this$costCenterCode = this.getCostCenterCode();
        final Object other$costCenterCode = other.getCostCenterCode();
        if (this$costCenterCode == null ? other$costCenterCode != null : !this$costCenterCode.equals(other$costCenterCode))
            return false;
        final Object this$productionLinkName = this.getProductionLinkName();
        final Object other$productionLinkName = other.getProductionLinkName();
        if (this$productionLinkName == null ? other$productionLinkName != null : !this$productionLinkName.equals(other$productionLinkName))
            return false;
        final Object this$productionLinkCode = this.getProductionLinkCode();
        final Object other$productionLinkCode = other.getProductionLinkCode();
        if (this$productionLinkCode == null ? other$productionLinkCode != null : !this$productionLinkCode.equals(other$productionLinkCode))
            return false;
        final Object this$productSegmentName = this.getProductSegmentName();
        final Object other$productSegmentName = other.getProductSegmentName();
        if (this$productSegmentName == null ? other$productSegmentName != null : !this$productSegmentName.equals(other$productSegmentName))
            return false;
        final Object this$productSegmentCode = this.getProductSegmentCode();
        final Object other$productSegmentCode = other.getProductSegmentCode();
        if (this$productSegmentCode == null ? other$productSegmentCode != null : !this$productSegmentCode.equals(other$productSegmentCode))
            return false;
        final Object this$projectSegmentName = this.getProjectSegmentName();
        final Object other$projectSegmentName = other.getProjectSegmentName();
        if (this$projectSegmentName == null ? other$projectSegmentName != null : !this$projectSegmentName.equals(other$projectSegmentName))
            return false;
        final Object this$projectSegmentCode = this.getProjectSegmentCode();
        final Object other$projectSegmentCode = other.getProjectSegmentCode();
        if (this$projectSegmentCode == null ? other$projectSegmentCode != null : !this$projectSegmentCode.equals(other$projectSegmentCode))
            return false;
        final Object this$projectName = this.getProjectName();
        final Object other$projectName = other.getProjectName();
        if (this$projectName == null ? other$projectName != null : !this$projectName.equals(other$projectName))
            return false;
        final Object this$projectCode = this.getProjectCode();
        final Object other$projectCode = other.getProjectCode();
        if (this$projectCode == null ? other$projectCode != null : !this$projectCode.equals(other$projectCode))
            return false;
        final Object this$taskName = this.getTaskName();
        final Object other$taskName = other.getTaskName();
        if (this$taskName == null ? other$taskName != null : !this$taskName.equals(other$taskName)) return false;
        final Object this$taskCode = this.getTaskCode();
        final Object other$taskCode = other.getTaskCode();
        if (this$taskCode == null ? other$taskCode != null : !this$taskCode.equals(other$taskCode)) return false;
        final Object this$isSimpleTax = this.getIsSimpleTax();
        final Object other$isSimpleTax = other.getIsSimpleTax();
        if (this$isSimpleTax == null ? other$isSimpleTax != null : !this$isSimpleTax.equals(other$isSimpleTax))
            return false;
        final Object this$isSimpleTaxStr = this.getIsSimpleTaxStr();
        final Object other$isSimpleTaxStr = other.getIsSimpleTaxStr();
        if (this$isSimpleTaxStr == null ? other$isSimpleTaxStr != null : !this$isSimpleTaxStr.equals(other$isSimpleTaxStr))
            return false;
        final Object this$isInputOut = this.getIsInputOut();
        final Object other$isInputOut = other.getIsInputOut();
        if (this$isInputOut == null ? other$isInputOut != null : !this$isInputOut.equals(other$isInputOut))
            return false;
        final Object this$isInputOutStr = this.getIsInputOutStr();
        final Object other$isInputOutStr = other.getIsInputOutStr();
        if (this$isInputOutStr == null ? other$isInputOutStr != null : !this$isInputOutStr.equals(other$isInputOutStr))
            return false;
        final Object this$isInputOutAmt = this.getIsInputOutAmt();
        final Object other$isInputOutAmt = other.getIsInputOutAmt();
        if (this$isInputOutAmt == null ? other$isInputOutAmt != null : !this$isInputOutAmt.equals(other$isInputOutAmt))
            return false;
        final Object this$budgetItemName = this.getBudgetItemName();
        final Object other$budgetItemName = other.getBudgetItemName();
        if (this$budgetItemName == null ? other$budgetItemName != null : !this$budgetItemName.equals(other$budgetItemName))
            return false;
        final Object this$budgetItemCode = this.getBudgetItemCode();
        final Object other$budgetItemCode = other.getBudgetItemCode();
        if (this$budgetItemCode == null ? other$budgetItemCode != null : !this$budgetItemCode.equals(other$budgetItemCode))
            return false;
        final Object this$budgetItemCodeLast = this.getBudgetItemCodeLast();
        final Object other$budgetItemCodeLast = other.getBudgetItemCodeLast();
        if (this$budgetItemCodeLast == null ? other$budgetItemCodeLast != null : !this$budgetItemCodeLast.equals(other$budgetItemCodeLast))
            return false;
        final Object this$budgetItemAmt = this.getBudgetItemAmt();
        final Object other$budgetItemAmt = other.getBudgetItemAmt();
        if (this$budgetItemAmt == null ? other$budgetItemAmt != null : !this$budgetItemAmt.equals(other$budgetItemAmt))
            return false;
        final Object this$budgetTotalAmt = this.getBudgetTotalAmt();
        final Object other$budgetTotalAmt = other.getBudgetTotalAmt();
        if (this$budgetTotalAmt == null ? other$budgetTotalAmt != null : !this$budgetTotalAmt.equals(other$budgetTotalAmt))
            return false;
        final Object this$budgetLeaveAmt = this.getBudgetLeaveAmt();
        final Object other$budgetLeaveAmt = other.getBudgetLeaveAmt();
        if (this$budgetLeaveAmt == null ? other$budgetLeaveAmt != null : !this$budgetLeaveAmt.equals(other$budgetLeaveAmt))
            return false;
        final Object this$qualityAmt = this.getQualityAmt();
        final Object other$qualityAmt = other.getQualityAmt();
        if (this$qualityAmt == null ? other$qualityAmt != null : !this$qualityAmt.equals(other$qualityAmt))
            return false;
        final Object this$contractLeaveInvoiceAmt = this.getContractLeaveInvoiceAmt();
        final Object other$contractLeaveInvoiceAmt = other.getContractLeaveInvoiceAmt();
        if (this$contractLeaveInvoiceAmt == null ? other$contractLeaveInvoiceAmt != null : !this$contractLeaveInvoiceAmt.equals(other$contractLeaveInvoiceAmt))
            return false;
        final Object this$contractLeaveInvoiceAmtLocal = this.getContractLeaveInvoiceAmtLocal();
        final Object other$contractLeaveInvoiceAmtLocal = other.getContractLeaveInvoiceAmtLocal();
        if (this$contractLeaveInvoiceAmtLocal == null ? other$contractLeaveInvoiceAmtLocal != null : !this$contractLeaveInvoiceAmtLocal.equals(other$contractLeaveInvoiceAmtLocal))
            return false;
        final Object this$contractLeaveInvoiceAmtTotal = this.getContractLeaveInvoiceAmtTotal();
        final Object other$contractLeaveInvoiceAmtTotal = other.getContractLeaveInvoiceAmtTotal();
        if (this$contractLeaveInvoiceAmtTotal == null ? other$contractLeaveInvoiceAmtTotal != null : !this$contractLeaveInvoiceAmtTotal.equals(other$contractLeaveInvoiceAmtTotal))
            return false;
        final Object this$contractInvoicedAmt = this.getContractInvoicedAmt();
        final Object other$contractInvoicedAmt = other.getContractInvoicedAmt();
        if (this$contractInvoicedAmt == null ? other$contractInvoicedAmt != null : !this$contractInvoicedAmt.equals(other$contractInvoicedAmt))
            return false;
        final Object this$contractInvoicedAmtLocal = this.getContractInvoicedAmtLocal();
        final Object other$contractInvoicedAmtLocal = other.getContractInvoicedAmtLocal();
        if (this$contractInvoicedAmtLocal == null ? other$contractInvoicedAmtLocal != null : !this$contractInvoicedAmtLocal.equals(other$contractInvoicedAmtLocal))
            return false;
        final Object this$contractSettleState = this.getContractSettleState();
        final Object other$contractSettleState = other.getContractSettleState();
        if (this$contractSettleState == null ? other$contractSettleState != null : !this$contractSettleState.equals(other$contractSettleState))
            return false;
        final Object this$contractSettleStateStr = this.getContractSettleStateStr();
        final Object other$contractSettleStateStr = other.getContractSettleStateStr();
        if (this$contractSettleStateStr == null ? other$contractSettleStateStr != null : !this$contractSettleStateStr.equals(other$contractSettleStateStr))
            return false;
        final Object this$contractSettleDesc = this.getContractSettleDesc();
        final Object other$contractSettleDesc = other.getContractSettleDesc();
        if (this$contractSettleDesc == null ? other$contractSettleDesc != null : !this$contractSettleDesc.equals(other$contractSettleDesc))
            return false;
        final Object this$contractShouldPayDate = this.getContractShouldPayDate();
        final Object other$contractShouldPayDate = other.getContractShouldPayDate();
        // Date.equals compares millisecond instants, so two dates on the same calendar day but at
        // different times are unequal.
        if (this$contractShouldPayDate == null ? other$contractShouldPayDate != null : !this$contractShouldPayDate.equals(other$contractShouldPayDate))
            return false;
        final Object this$supplierId = this.getSupplierId();
        final Object other$supplierId = other.getSupplierId();
        if (this$supplierId == null ? other$supplierId != null : !this$supplierId.equals(other$supplierId))
            return false;
        final Object this$supplierName = this.getSupplierName();
        final Object other$supplierName = other.getSupplierName();
        if (this$supplierName == null ? other$supplierName != null : !this$supplierName.equals(other$supplierName))
            return false;
        final Object this$accountSetId = this.getAccountSetId();
        final Object other$accountSetId = other.getAccountSetId();
        if (this$accountSetId == null ? other$accountSetId != null : !this$accountSetId.equals(other$accountSetId))
            return false;
        final Object this$accountSetName = this.getAccountSetName();
        final Object other$accountSetName = other.getAccountSetName();
        if (this$accountSetName == null ? other$accountSetName != null : !this$accountSetName.equals(other$accountSetName))
            return false;
        final Object this$buynerNo = this.getBuynerNo();
        final Object other$buynerNo = other.getBuynerNo();
        if (this$buynerNo == null ? other$buynerNo != null : !this$buynerNo.equals(other$buynerNo)) return false;
        final Object this$refundAmtLocal = this.getRefundAmtLocal();
        final Object other$refundAmtLocal = other.getRefundAmtLocal();
        if (this$refundAmtLocal == null ? other$refundAmtLocal != null : !this$refundAmtLocal.equals(other$refundAmtLocal))
            return false;
        final Object this$contractIds = this.getContractIds();
        final Object other$contractIds = other.getContractIds();
        if (this$contractIds == null ? other$contractIds != null : !this$contractIds.equals(other$contractIds))
            return false;
        final Object this$refundIds = this.getRefundIds();
        final Object other$refundIds = other.getRefundIds();
        // Compared by position like the other id lists; a null list and an empty list are not
        // equal.
        if (this$refundIds == null ? other$refundIds != null : !this$refundIds.equals(other$refundIds)) return false;
        final Object this$ccProjectCode = this.getCcProjectCode();
        final Object other$ccProjectCode = other.getCcProjectCode();
        if (this$ccProjectCode == null ? other$ccProjectCode != null : !this$ccProjectCode.equals(other$ccProjectCode))
            return false;
        final Object this$ccProjectName = this.getCcProjectName();
        final Object other$ccProjectName = other.getCcProjectName();
        if (this$ccProjectName == null ? other$ccProjectName != null : !this$ccProjectName.equals(other$ccProjectName))
            return false;
        final Object this$planLineId = this.getPlanLineId();
        final Object other$planLineId = other.getPlanLineId();
        if (this$planLineId == null ? other$planLineId != null : !this$planLineId.equals(other$planLineId))
            return false;
        final Object this$tjzItemId = this.getTjzItemId();
        final Object other$tjzItemId = other.getTjzItemId();
        if (this$tjzItemId == null ? other$tjzItemId != null : !this$tjzItemId.equals(other$tjzItemId)) return false;
        final Object this$subSubjecCode = this.getSubSubjecCode();
        final Object other$subSubjecCode = other.getSubSubjecCode();
        if (this$subSubjecCode == null ? other$subSubjecCode != null : !this$subSubjecCode.equals(other$subSubjecCode))
            return false;
        final Object this$subSubjecName = this.getSubSubjecName();
        final Object other$subSubjecName = other.getSubSubjecName();
        if (this$subSubjecName == null ? other$subSubjecName != null : !this$subSubjecName.equals(other$subSubjecName))
            return false;
        final Object this$relationItemId = this.getRelationItemId();
        final Object other$relationItemId = other.getRelationItemId();
        if (this$relationItemId == null ? other$relationItemId != null : !this$relationItemId.equals(other$relationItemId))
            return false;
        final Object this$panelPointName = this.getPanelPointName();
        final Object other$panelPointName = other.getPanelPointName();
        if (this$panelPointName == null ? other$panelPointName != null : !this$panelPointName.equals(other$panelPointName))
            return false;
        final Object this$originAmt = this.getOriginAmt();
        final Object other$originAmt = other.getOriginAmt();
        if (this$originAmt == null ? other$originAmt != null : !this$originAmt.equals(other$originAmt)) return false;
        // Reached only when every field from id to originAmt matched; fields declared further
        // down, such as fscOrderNo and the old amount fields, are never consulted, so items that
        // differ only there compare equal.
        return true;
    }

    /**
     * A subclass that adds fields should override this so that its instances do not compare equal
     * to plain instances.
     */
    protected boolean canEqual(final Object other) {
        // With only this class in play this repeats the instanceof test equals already made, so it
        // never changes the result for plain instances.
        return other instanceof FscOrderItemPO;
    }

    /**
     * Built from the same fields as equals, so equal items always hash alike. Because every field
     * is mutable, changing any of them after the item goes into a HashSet or HashMap key leaves it
     * stored under the old hash and unreachable.
     */
    public int hashCode() {
        // 59 multiplies the running value for each field and 43 stands in for a null field. int
        // overflow simply wraps, which is harmless for hashing.
        final int PRIME = 59;
        // Folds one field at a time: result = result * 59 + fieldHash. Worked start: id 7 gives 1
        // * 59 + 7 = 66, then a null ids gives 66 * 59 + 43 = 3937, and the walk goes on like this
        // through originAmt.
        int result = 1;
        final Object $id = this.getId();
        // Long hashes as (int)(value ^ (value >>> 32)), so small non-negative ids hash to
        // themselves, and -1 hashes to 0, the same as 0; equals still tells those two apart.
        result = result * PRIME + ($id == null ? 43 : $id.hashCode());
        final Object $ids = this.getIds();
        // List.hashCode starts at 1 and does 31 * h + element hash, so order matters: [1, 2] gives
        // 31 * 32 + 2 = 994 and [2, 1] gives 31 * 33 + 1 = 1024. An empty list hashes to 1, while
        // a null list adds 43 here.
        result = result * PRIME + ($ids == null ? 43 : $ids.hashCode());
        final Object $fscOrderId = this.getFscOrderId();
        result = result * PRIME + ($fscOrderId == null ? 43 : $fscOrderId.hashCode());
        final Object $fscOrderIdList = this.getFscOrderIdList();
        result = result * PRIME + ($fscOrderIdList == null ? 43 : $fscOrderIdList.hashCode());
        final Object $orderId = this.getOrderId();
        result = result * PRIME + ($orderId == null ? 43 : $orderId.hashCode());
        final Object $orderItemId = this.getOrderItemId();
        result = result * PRIME + ($orderItemId == null ? 43 : $orderItemId.hashCode());
        final Object $ordItemId = this.getOrdItemId();
        result = result * PRIME + ($ordItemId == null ? 43 : $ordItemId.hashCode());
        final Object $acceptOrderId = this.getAcceptOrderId();
        result = result * PRIME + ($acceptOrderId == null ? 43 : $acceptOrderId.hashCode());
        final Object $acceptOrderIds = this.getAcceptOrderIds();
        result = result * PRIME + ($acceptOrderIds == null ? 43 : $acceptOrderIds.hashCode());
        final Object $orderItemIdSets = this.getOrderItemIdSets();
        // Set.hashCode is the sum of element hashes, so {1, 2} and {2, 1} both give 3, matching
        // Set.equals ignoring order; an empty set gives 0 while a null set adds 43.
        result = result * PRIME + ($orderItemIdSets == null ? 43 : $orderItemIdSets.hashCode());
        final Object $skuId = this.getSkuId();
        result = result * PRIME + ($skuId == null ? 43 : $skuId.hashCode());
        final Object $skuIdExt = this.getSkuIdExt();
        // String.hashCode depends on every character: "A" hashes to 65 and "AB" to 65 * 31 + 66 =
        // 2081, while "" hashes to 0, so an empty string and a null field feed different values.
        result = result * PRIME + ($skuIdExt == null ? 43 : $skuIdExt.hashCode());
        final Object $skuName = this.getSkuName();
        result = result * PRIME + ($skuName == null ? 43 : $skuName.hashCode());
        final Object $skuNo = this.getSkuNo();
        result = result * PRIME + ($skuNo == null ? 43 : $skuNo.hashCode());
        final Object $spec = this.getSpec();
        result = result * PRIME + ($spec == null ? 43 : $spec.hashCode());
        final Object $model = this.getModel();
        result = result * PRIME + ($model == null ? 43 : $model.hashCode());
        final Object $price = this.getPrice();
        // BigDecimal hash follows scale too, which is consistent with equals: 1.0 and 1.00 hash
        // differently.
        result = result * PRIME + ($price == null ? 43 : $price.hashCode());
        final Object $amt = this.getAmt();
        // BigDecimal hashes as 31 * unscaled value + scale for small values: 1.0 is unscaled 10
        // with scale 1, giving 311, and 1.00 is unscaled 100 with scale 2, giving 3102.
        result = result * PRIME + ($amt == null ? 43 : $amt.hashCode());
        final Object $settleAmt = this.getSettleAmt();
        result = result * PRIME + ($settleAmt == null ? 43 : $settleAmt.hashCode());
        final Object $amtTotal = this.getAmtTotal();
        result = result * PRIME + ($amtTotal == null ? 43 : $amtTotal.hashCode());
        final Object $untaxAmt = this.getUntaxAmt();
        result = result * PRIME + ($untaxAmt == null ? 43 : $untaxAmt.hashCode());
        final Object $untaxAmtTotal = this.getUntaxAmtTotal();
        result = result * PRIME + ($untaxAmtTotal == null ? 43 : $untaxAmtTotal.hashCode());
        final Object $taxRate = this.getTaxRate();
        result = result * PRIME + ($taxRate == null ? 43 : $taxRate.hashCode());
        final Object $taxAmt = this.getTaxAmt();
        result = result * PRIME + ($taxAmt == null ? 43 : $taxAmt.hashCode());
        final Object $unit = this.getUnit();
        result = result * PRIME + ($unit == null ? 43 : $unit.hashCode());
        final Object $taxCode = this.getTaxCode();
        result = result * PRIME + ($taxCode == null ? 43 : $taxCode.hashCode());
        final Object $num = this.getNum();
        result = result * PRIME + ($num == null ? 43 : $num.hashCode());
        final Object $orderBy = this.getOrderBy();
        result = result * PRIME + ($orderBy == null ? 43 : $orderBy.hashCode());
        final Object $itemCount = this.getItemCount();
        result = result * PRIME + ($itemCount == null ? 43 : $itemCount.hashCode());
        final Object $taxAmtSum = this.getTaxAmtSum();
        result = result * PRIME + ($taxAmtSum == null ? 43 : $taxAmtSum.hashCode());
        final Object $untaxAmtSum = this.getUntaxAmtSum();
        result = result * PRIME + ($untaxAmtSum == null ? 43 : $untaxAmtSum.hashCode());
        final Object $orderIds = this.getOrderIds();
        result = result * PRIME + ($orderIds == null ? 43 : $orderIds.hashCode());
        final Object $skuIds = this.getSkuIds();
        result = result * PRIME + ($skuIds == null ? 43 : $skuIds.hashCode());
        final Object $orderItemIds = this.getOrderItemIds();
        result = result * PRIME + ($orderItemIds == null ? 43 : $orderItemIds.hashCode());
        final Object $writeOffAmount = this.getWriteOffAmount();
        result = result * PRIME + ($writeOffAmount == null ? 43 : $writeOffAmount.hashCode());
        final Object $purchasePrice = this.getPurchasePrice();
        result = result * PRIME + ($purchasePrice == null ? 43 : $purchasePrice.hashCode());
        final Object $purchaseAmt = this.getPurchaseAmt();
        result = result * PRIME + ($purchaseAmt == null ? 43 : $purchaseAmt.hashCode());
        final Object $purchaseUntaxAmt = this.getPurchaseUntaxAmt();
        result = result * PRIME + ($purchaseUntaxAmt == null ? 43 : $purchaseUntaxAmt.hashCode());
        final Object $acceptOrderCode = this.getAcceptOrderCode();
        result = result * PRIME + ($acceptOrderCode == null ? 43 : $acceptOrderCode.hashCode());
        final Object $acceptOrderCodeList = this.getAcceptOrderCodeList();
        result = result * PRIME + ($acceptOrderCodeList == null ? 43 : $acceptOrderCodeList.hashCode());
        final Object $claimAmt = this.getClaimAmt();
        result = result * PRIME + ($claimAmt == null ? 43 : $claimAmt.hashCode());
        final Object $claimId = this.getClaimId();
        result = result * PRIME + ($claimId == null ? 43 : $claimId.hashCode());
        final Object $claimAmtSelf = this.getClaimAmtSelf();
        result = result * PRIME + ($claimAmtSelf == null ? 43 : $claimAmtSelf.hashCode());
        final Object $orderCode = this.getOrderCode();
        result = result * PRIME + ($orderCode == null ? 43 : $orderCode.hashCode());
        final Object $supplierShopId = this.getSupplierShopId();
        result = result * PRIME + ($supplierShopId == null ? 43 : $supplierShopId.hashCode());
        final Object $productDescription = this.getProductDescription();
        result = result * PRIME + ($productDescription == null ? 43 : $productDescription.hashCode());
        final Object $specificationsModel = this.getSpecificationsModel();
        result = result * PRIME + ($specificationsModel == null ? 43 : $specificationsModel.hashCode());
        final Object $orderSource = this.getOrderSource();
        result = result * PRIME + ($orderSource == null ? 43 : $orderSource.hashCode());
        final Object $orderType = this.getOrderType();
        result = result * PRIME + ($orderType == null ? 43 : $orderType.hashCode());
        final Object $totalAmt = this.getTotalAmt();
        result = result * PRIME + ($totalAmt == null ? 43 : $totalAmt.hashCode());
        final Object $totalAmtLocal = this.getTotalAmtLocal();
        result = result * PRIME + ($totalAmtLocal == null ? 43 : $totalAmtLocal.hashCode());
        final Object $totalNum = this.getTotalNum();
        result = result * PRIME + ($totalNum == null ? 43 : $totalNum.hashCode());
        final Object $receiveType = this.getReceiveType();
        result = result * PRIME + ($receiveType == null ? 43 : $receiveType.hashCode());
        final Object $exceptFscOrderId = this.getExceptFscOrderId();
        result = result * PRIME + ($exceptFscOrderId == null ? 43 : $exceptFscOrderId.hashCode());
        final Object $exceptOrderItemIdList = this.getExceptOrderItemIdList();
        result = result * PRIME + ($exceptOrderItemIdList == null ? 43 : $exceptOrderItemIdList.hashCode());
        final Object $grAmt = this.getGrAmt();
        result = result * PRIME + ($grAmt == null ? 43 : $grAmt.hashCode());
        final Object $settleUnit = this.getSettleUnit();
        result = result * PRIME + ($settleUnit == null ? 43 : $settleUnit.hashCode());
        final Object $orderNo = this.getOrderNo();
        result = result * PRIME + ($orderNo == null ? 43 : $orderNo.hashCode());
        final Object $buynerName = this.getBuynerName();
        result = result * PRIME + ($buynerName == null ? 43 : $buynerName.hashCode());
        final Object $createOperName = this.getCreateOperName();
        result = result * PRIME + ($createOperName == null ? 43 : $createOperName.hashCode());
        final Object $orderState = this.getOrderState();
        // Integer hashes to its own value, so orderState 3 feeds 3 into this step, while null
        // feeds 43.
        result = result * PRIME + ($orderState == null ? 43 : $orderState.hashCode());
        final Object $orderStates = this.getOrderStates();
        result = result * PRIME + ($orderStates == null ? 43 : $orderStates.hashCode());
        final Object $toPayAmountStart = this.getToPayAmountStart();
        result = result * PRIME + ($toPayAmountStart == null ? 43 : $toPayAmountStart.hashCode());
        final Object $salesUnitRate = this.getSalesUnitRate();
        result = result * PRIME + ($salesUnitRate == null ? 43 : $salesUnitRate.hashCode());
        final Object $settleNum = this.getSettleNum();
        result = result * PRIME + ($settleNum == null ? 43 : $settleNum.hashCode());
        final Object $settlePrice = this.getSettlePrice();
        result = result * PRIME + ($settlePrice == null ? 43 : $settlePrice.hashCode());
        final Object $skuMaterialName = this.getSkuMaterialName();
        result = result * PRIME + ($skuMaterialName == null ? 43 : $skuMaterialName.hashCode());
        final Object $materialModel = this.getMaterialModel();
        result = result * PRIME + ($materialModel == null ? 43 : $materialModel.hashCode());
        final Object $materialSpec = this.getMaterialSpec();
        result = result * PRIME + ($materialSpec == null ? 43 : $materialSpec.hashCode());
        final Object $skuMaterialId = this.getSkuMaterialId();
        result = result * PRIME + ($skuMaterialId == null ? 43 : $skuMaterialId.hashCode());
        final Object $planItemCode = this.getPlanItemCode();
        result = result * PRIME + ($planItemCode == null ? 43 : $planItemCode.hashCode());
        final Object $planItemName = this.getPlanItemName();
        result = result * PRIME + ($planItemName == null ? 43 : $planItemName.hashCode());
        final Object $planItemSpecification = this.getPlanItemSpecification();
        result = result * PRIME + ($planItemSpecification == null ? 43 : $planItemSpecification.hashCode());
        final Object $materialBj = this.getMaterialBj();
        result = result * PRIME + ($materialBj == null ? 43 : $materialBj.hashCode());
        final Object $skuMaterialLongDesc = this.getSkuMaterialLongDesc();
        result = result * PRIME + ($skuMaterialLongDesc == null ? 43 : $skuMaterialLongDesc.hashCode());
        final Object $makeType = this.getMakeType();
        result = result * PRIME + ($makeType == null ? 43 : $makeType.hashCode());
        final Object $fscOrderStatus = this.getFscOrderStatus();
        result = result * PRIME + ($fscOrderStatus == null ? 43 : $fscOrderStatus.hashCode());
        final Object $extFlag = this.getExtFlag();
        result = result * PRIME + ($extFlag == null ? 43 : $extFlag.hashCode());
        final Object $contractName = this.getContractName();
        result = result * PRIME + ($contractName == null ? 43 : $contractName.hashCode());
        final Object $contractId = this.getContractId();
        result = result * PRIME + ($contractId == null ? 43 : $contractId.hashCode());
        final Object $contractNo = this.getContractNo();
        result = result * PRIME + ($contractNo == null ? 43 : $contractNo.hashCode());
        final Object $contractCode = this.getContractCode();
        result = result * PRIME + ($contractCode == null ? 43 : $contractCode.hashCode());
        final Object $vrContractNo = this.getVrContractNo();
        result = result * PRIME + ($vrContractNo == null ? 43 : $vrContractNo.hashCode());
        final Object $unifyContractType = this.getUnifyContractType();
        result = result * PRIME + ($unifyContractType == null ? 43 : $unifyContractType.hashCode());
        final Object $erpOrderId = this.getErpOrderId();
        result = result * PRIME + ($erpOrderId == null ? 43 : $erpOrderId.hashCode());
        final Object $refundFlag = this.getRefundFlag();
        result = result * PRIME + ($refundFlag == null ? 43 : $refundFlag.hashCode());
        final Object $expType = this.getExpType();
        result = result * PRIME + ($expType == null ? 43 : $expType.hashCode());
        final Object $expTypeId = this.getExpTypeId();
        result = result * PRIME + ($expTypeId == null ? 43 : $expTypeId.hashCode());
        final Object $productDescriptionTemp = this.getProductDescriptionTemp();
        result = result * PRIME + ($productDescriptionTemp == null ? 43 : $productDescriptionTemp.hashCode());
        final Object $specificationsModelTemp = this.getSpecificationsModelTemp();
        result = result * PRIME + ($specificationsModelTemp == null ? 43 : $specificationsModelTemp.hashCode());
        final Object $unifyOrderId = this.getUnifyOrderId();
        result = result * PRIME + ($unifyOrderId == null ? 43 : $unifyOrderId.hashCode());
        final Object $unifyOrderNo = this.getUnifyOrderNo();
        result = result * PRIME + ($unifyOrderNo == null ? 43 : $unifyOrderNo.hashCode());
        final Object $unitName = this.getUnitName();
        result = result * PRIME + ($unitName == null ? 43 : $unitName.hashCode());
        final Object $proContractNo = this.getProContractNo();
        result = result * PRIME + ($proContractNo == null ? 43 : $proContractNo.hashCode());
        final Object $proContractId = this.getProContractId();
        result = result * PRIME + ($proContractId == null ? 43 : $proContractId.hashCode());
        final Object $upperOrdItemId = this.getUpperOrdItemId();
        result = result * PRIME + ($upperOrdItemId == null ? 43 : $upperOrdItemId.hashCode());
        final Object $upperOrderId = this.getUpperOrderId();
        result = result * PRIME + ($upperOrderId == null ? 43 : $upperOrderId.hashCode());
        final Object $upperOrderNo = this.getUpperOrderNo();
        result = result * PRIME + ($upperOrderNo == null ? 43 : $upperOrderNo.hashCode());
        final Object $tradeMode = this.getTradeMode();
        result = result * PRIME + ($tradeMode == null ? 43 : $tradeMode.hashCode());
        final Object $orderFlow = this.getOrderFlow();
        result = result * PRIME + ($orderFlow == null ? 43 : $orderFlow.hashCode());
        final Object $cgPayAmount = this.getCgPayAmount();
        result = result * PRIME + ($cgPayAmount == null ? 43 : $cgPayAmount.hashCode());
        final Object $fdPercent = this.getFdPercent();
        result = result * PRIME + ($fdPercent == null ? 43 : $fdPercent.hashCode());
        final Object $refundId = this.getRefundId();
        result = result * PRIME + ($refundId == null ? 43 : $refundId.hashCode());
        final Object $invoiceItemId = this.getInvoiceItemId();
        result = result * PRIME + ($invoiceItemId == null ? 43 : $invoiceItemId.hashCode());
        final Object $refundAmt = this.getRefundAmt();
        result = result * PRIME + ($refundAmt == null ? 43 : $refundAmt.hashCode());
        final Object $invoiceId = this.getInvoiceId();
        result = result * PRIME + ($invoiceId == null ? 43 : $invoiceId.hashCode());
        final Object $invoiceNo = this.getInvoiceNo();
        result = result * PRIME + ($invoiceNo == null ? 43 : $invoiceNo.hashCode());
        final Object $abnormalVoucherId = this.getAbnormalVoucherId();
        result = result * PRIME + ($abnormalVoucherId == null ? 43 : $abnormalVoucherId.hashCode());
        final Object $alreadyRefundNum = this.getAlreadyRefundNum();
        result = result * PRIME + ($alreadyRefundNum == null ? 43 : $alreadyRefundNum.hashCode());
        final Object $alreadyRefundAmt = this.getAlreadyRefundAmt();
        result = result * PRIME + ($alreadyRefundAmt == null ? 43 : $alreadyRefundAmt.hashCode());
        final Object $refundOrderItemId = this.getRefundOrderItemId();
        result = result * PRIME + ($refundOrderItemId == null ? 43 : $refundOrderItemId.hashCode());
        final Object $exclRefundFlag = this.getExclRefundFlag();
        result = result * PRIME + ($exclRefundFlag == null ? 43 : $exclRefundFlag.hashCode());
        final Object $untaxAmtTemp = this.getUntaxAmtTemp();
        result = result * PRIME + ($untaxAmtTemp == null ? 43 : $untaxAmtTemp.hashCode());
        final Object $taxAmtTemp = this.getTaxAmtTemp();
        result = result * PRIME + ($taxAmtTemp == null ? 43 : $taxAmtTemp.hashCode());
        final Object $amtLocal = this.getAmtLocal();
        result = result * PRIME + ($amtLocal == null ? 43 : $amtLocal.hashCode());
        final Object $taxAmtLocal = this.getTaxAmtLocal();
        result = result * PRIME + ($taxAmtLocal == null ? 43 : $taxAmtLocal.hashCode());
        final Object $settleItemName = this.getSettleItemName();
        result = result * PRIME + ($settleItemName == null ? 43 : $settleItemName.hashCode());
        final Object $settleItemCode = this.getSettleItemCode();
        result = result * PRIME + ($settleItemCode == null ? 43 : $settleItemCode.hashCode());
        final Object $costCenterName = this.getCostCenterName();
        result = result * PRIME + ($costCenterName == null ? 43 : $costCenterName.hashCode());
        final Object $costCenterCode = this.getCostCenterCode();
        result = result * PRIME + ($costCenterCode == null ? 43 : $costCenterCode.hashCode());
        final Object $productionLinkName = this.getProductionLinkName();
        result = result * PRIME + ($productionLinkName == null ? 43 : $productionLinkName.hashCode());
        final Object $productionLinkCode = this.getProductionLinkCode();
        result = result * PRIME + ($productionLinkCode == null ? 43 : $productionLinkCode.hashCode());
        final Object $productSegmentName = this.getProductSegmentName();
        result = result * PRIME + ($productSegmentName == null ? 43 : $productSegmentName.hashCode());
        final Object $productSegmentCode = this.getProductSegmentCode();
        result = result * PRIME + ($productSegmentCode == null ? 43 : $productSegmentCode.hashCode());
        final Object $projectSegmentName = this.getProjectSegmentName();
        result = result * PRIME + ($projectSegmentName == null ? 43 : $projectSegmentName.hashCode());
        final Object $projectSegmentCode = this.getProjectSegmentCode();
        result = result * PRIME + ($projectSegmentCode == null ? 43 : $projectSegmentCode.hashCode());
        final Object $projectName = this.getProjectName();
        result = result * PRIME + ($projectName == null ? 43 : $projectName.hashCode());
        final Object $projectCode = this.getProjectCode();
        result = result * PRIME + ($projectCode == null ? 43 : $projectCode.hashCode());
        final Object $taskName = this.getTaskName();
        result = result * PRIME + ($taskName == null ? 43 : $taskName.hashCode());
        final Object $taskCode = this.getTaskCode();
        result = result * PRIME + ($taskCode == null ? 43 : $taskCode.hashCode());
        final Object $isSimpleTax = this.getIsSimpleTax();
        result = result * PRIME + ($isSimpleTax == null ? 43 : $isSimpleTax.hashCode());
        final Object $isSimpleTaxStr = this.getIsSimpleTaxStr();
        result = result * PRIME + ($isSimpleTaxStr == null ? 43 : $isSimpleTaxStr.hashCode());
        final Object $isInputOut = this.getIsInputOut();
        result = result * PRIME + ($isInputOut == null ? 43 : $isInputOut.hashCode());
        final Object $isInputOutStr = this.getIsInputOutStr();
        result = result * PRIME + ($isInputOutStr == null ? 43 : $isInputOutStr.hashCode());
        final Object $isInputOutAmt = this.getIsInputOutAmt();
        result = result * PRIME + ($isInputOutAmt == null ? 43 : $isInputOutAmt.hashCode());
        final Object $budgetItemName = this.getBudgetItemName();
        result = result * PRIME + ($budgetItemName == null ? 43 : $budgetItemName.hashCode());
        final Object $budgetItemCode = this.getBudgetItemCode();
        result = result * PRIME + ($budgetItemCode == null ? 43 : $budgetItemCode.hashCode());
        final Object $budgetItemCodeLast = this.getBudgetItemCodeLast();
        result = result * PRIME + ($budgetItemCodeLast == null ? 43 : $budgetItemCodeLast.hashCode());
        final Object $budgetItemAmt = this.getBudgetItemAmt();
        result = result * PRIME + ($budgetItemAmt == null ? 43 : $budgetItemAmt.hashCode());
        final Object $budgetTotalAmt = this.getBudgetTotalAmt();
        result = result * PRIME + ($budgetTotalAmt == null ? 43 : $budgetTotalAmt.hashCode());
        final Object $budgetLeaveAmt = this.getBudgetLeaveAmt();
        result = result * PRIME + ($budgetLeaveAmt == null ? 43 : $budgetLeaveAmt.hashCode());
        final Object $qualityAmt = this.getQualityAmt();
        result = result * PRIME + ($qualityAmt == null ? 43 : $qualityAmt.hashCode());
        final Object $contractLeaveInvoiceAmt = this.getContractLeaveInvoiceAmt();
        result = result * PRIME + ($contractLeaveInvoiceAmt == null ? 43 : $contractLeaveInvoiceAmt.hashCode());
        final Object $contractLeaveInvoiceAmtLocal = this.getContractLeaveInvoiceAmtLocal();
        result = result * PRIME + ($contractLeaveInvoiceAmtLocal == null ? 43 : $contractLeaveInvoiceAmtLocal.hashCode());
        final Object $contractLeaveInvoiceAmtTotal = this.getContractLeaveInvoiceAmtTotal();
        result = result * PRIME + ($contractLeaveInvoiceAmtTotal == null ? 43 : $contractLeaveInvoiceAmtTotal.hashCode());
        final Object $contractInvoicedAmt = this.getContractInvoicedAmt();
        result = result * PRIME + ($contractInvoicedAmt == null ? 43 : $contractInvoicedAmt.hashCode());
        final Object $contractInvoicedAmtLocal = this.getContractInvoicedAmtLocal();
        result = result * PRIME + ($contractInvoicedAmtLocal == null ? 43 : $contractInvoicedAmtLocal.hashCode());
        final Object $contractSettleState = this.getContractSettleState();
        result = result * PRIME + ($contractSettleState == null ? 43 : $contractSettleState.hashCode());
        final Object $contractSettleStateStr = this.getContractSettleStateStr();
        result = result * PRIME + ($contractSettleStateStr == null ? 43 : $contractSettleStateStr.hashCode());
        final Object $contractSettleDesc = this.getContractSettleDesc();
        result = result * PRIME + ($contractSettleDesc == null ? 43 : $contractSettleDesc.hashCode());
        final Object $contractShouldPayDate = this.getContractShouldPayDate();
        // Date.hashCode is derived from the millisecond value, so moving the time by even one
        // millisecond changes this step, just as it changes equals.
        result = result * PRIME + ($contractShouldPayDate == null ? 43 : $contractShouldPayDate.hashCode());
        final Object $supplierId = this.getSupplierId();
        result = result * PRIME + ($supplierId == null ? 43 : $supplierId.hashCode());
        final Object $supplierName = this.getSupplierName();
        result = result * PRIME + ($supplierName == null ? 43 : $supplierName.hashCode());
        final Object $accountSetId = this.getAccountSetId();
        result = result * PRIME + ($accountSetId == null ? 43 : $accountSetId.hashCode());
        final Object $accountSetName = this.getAccountSetName();
        result = result * PRIME + ($accountSetName == null ? 43 : $accountSetName.hashCode());
        final Object $buynerNo = this.getBuynerNo();
        result = result * PRIME + ($buynerNo == null ? 43 : $buynerNo.hashCode());
        final Object $refundAmtLocal = this.getRefundAmtLocal();
        result = result * PRIME + ($refundAmtLocal == null ? 43 : $refundAmtLocal.hashCode());
        final Object $contractIds = this.getContractIds();
        result = result * PRIME + ($contractIds == null ? 43 : $contractIds.hashCode());
        final Object $refundIds = this.getRefundIds();
        result = result * PRIME + ($refundIds == null ? 43 : $refundIds.hashCode());
        final Object $ccProjectCode = this.getCcProjectCode();
        result = result * PRIME + ($ccProjectCode == null ? 43 : $ccProjectCode.hashCode());
        final Object $ccProjectName = this.getCcProjectName();
        result = result * PRIME + ($ccProjectName == null ? 43 : $ccProjectName.hashCode());
        final Object $planLineId = this.getPlanLineId();
        result = result * PRIME + ($planLineId == null ? 43 : $planLineId.hashCode());
        final Object $tjzItemId = this.getTjzItemId();
        result = result * PRIME + ($tjzItemId == null ? 43 : $tjzItemId.hashCode());
        final Object $subSubjecCode = this.getSubSubjecCode();
        result = result * PRIME + ($subSubjecCode == null ? 43 : $subSubjecCode.hashCode());
        final Object $subSubjecName = this.getSubSubjecName();
        result = result * PRIME + ($subSubjecName == null ? 43 : $subSubjecName.hashCode());
        final Object $relationItemId = this.getRelationItemId();
        result = result * PRIME + ($relationItemId == null ? 43 : $relationItemId.hashCode());
        final Object $panelPointName = this.getPanelPointName();
        result = result * PRIME + ($panelPointName == null ? 43 : $panelPointName.hashCode());
        final Object $originAmt = this.getOriginAmt();
        result = result * PRIME + ($originAmt == null ? 43 : $originAmt.hashCode());
        // Fields declared after toString do not feed this value, matching equals, so equal items
        // still hash alike when they differ only in those fields.
        return result;
    }

    /**
     * Prints every field, including whole id lists, so logging large filter lists produces long
     * output.
     */
    public String toString() {
        // Null fields print as the word null and lists and sets print through their own toString,
        // such as [1, 2]; BigDecimal.toString can use exponent form, so new BigDecimal("1E+3")
        // prints as 1E+3; Date prints in the JVM's default time zone. Fields declared after this
        // method are not printed.
        return "FscOrderItemPO(id=" + this.getId() + ", ids=" + this.getIds() + ", fscOrderId=" + this.getFscOrderId() + ", fscOrderIdList=" + this.getFscOrderIdList() + ", orderId=" + this.getOrderId() + ", orderItemId=" + this.getOrderItemId() + ", ordItemId=" + this.getOrdItemId() + ", acceptOrderId=" + this.getAcceptOrderId() + ", acceptOrderIds=" + this.getAcceptOrderIds() + ", orderItemIdSets=" + this.getOrderItemIdSets() + ", skuId=" + this.getSkuId() + ", skuIdExt=" + this.getSkuIdExt() + ", skuName=" + this.getSkuName() + ", skuNo=" + this.getSkuNo() + ", spec=" + this.getSpec() + ", model=" + this.getModel() + ", price=" + this.getPrice() + ", amt=" + this.getAmt() + ", settleAmt=" + this.getSettleAmt() + ", amtTotal=" + this.getAmtTotal() + ", untaxAmt=" + this.getUntaxAmt() + ", untaxAmtTotal=" + this.getUntaxAmtTotal() + ", taxRate=" + this.getTaxRate() + ", taxAmt=" + this.getTaxAmt() + ", unit=" + this.getUnit() + ", taxCode=" + this.getTaxCode() + ", num=" + this.getNum() + ", orderBy=" + this.getOrderBy() + ", itemCount=" + this.getItemCount() + ", taxAmtSum=" + this.getTaxAmtSum() + ", untaxAmtSum=" + this.getUntaxAmtSum() + ", orderIds=" + this.getOrderIds() + ", skuIds=" + this.getSkuIds() + ", orderItemIds=" + this.getOrderItemIds() + ", writeOffAmount=" + this.getWriteOffAmount() + ", purchasePrice=" + this.getPurchasePrice() + ", purchaseAmt=" + this.getPurchaseAmt() + ", purchaseUntaxAmt=" + this.getPurchaseUntaxAmt() + ", acceptOrderCode=" + this.getAcceptOrderCode() + ", acceptOrderCodeList=" + this.getAcceptOrderCodeList() + ", claimAmt=" + this.getClaimAmt() + ", claimId=" + this.getClaimId() + ", claimAmtSelf=" + this.getClaimAmtSelf() + ", orderCode=" + this.getOrderCode() + ", supplierShopId=" + this.getSupplierShopId() + ", productDescription=" + this.getProductDescription() + ", specificationsModel=" + this.getSpecificationsModel() + ", orderSource=" + this.getOrderSource() + ", orderType=" + this.getOrderType() + ", totalAmt=" + this.getTotalAmt() + ", totalAmtLocal=" + this.getTotalAmtLocal() + ", totalNum=" + this.getTotalNum() + ", receiveType=" + this.getReceiveType() + ", exceptFscOrderId=" + this.getExceptFscOrderId() + ", exceptOrderItemIdList=" + this.getExceptOrderItemIdList() + ", grAmt=" + this.getGrAmt() + ", settleUnit=" + this.getSettleUnit() + ", orderNo=" + this.getOrderNo() + ", buynerName=" + this.getBuynerName() + ", createOperName=" + this.getCreateOperName() + ", orderState=" + this.getOrderState() + ", orderStates=" + this.getOrderStates() + ", toPayAmountStart=" + this.getToPayAmountStart() + ", salesUnitRate=" + this.getSalesUnitRate() + ", settleNum=" + this.getSettleNum() + ", settlePrice=" + this.getSettlePrice() + ", skuMaterialName=" + this.getSkuMaterialName() + ", materialModel=" + this.getMaterialModel() + ", materialSpec=" + this.getMaterialSpec() + ", skuMaterialId=" + this.getSkuMaterialId() + ", planItemCode=" + this.getPlanItemCode() + ", planItemName=" + this.getPlanItemName() + ", planItemSpecification=" + this.getPlanItemSpecification() + ", materialBj=" + this.getMaterialBj() + ", skuMaterialLongDesc=" + this.getSkuMaterialLongDesc() + ", makeType=" + this.getMakeType() + ", fscOrderStatus=" + this.getFscOrderStatus() + ", extFlag=" + this.getExtFlag() + ", contractName=" + this.getContractName() + ", contractId=" + this.getContractId() + ", contractNo=" + this.getContractNo() + ", contractCode=" + this.getContractCode() + ", vrContractNo=" + this.getVrContractNo() + ", unifyContractType=" + this.getUnifyContractType() + ", erpOrderId=" + this.getErpOrderId() + ", refundFlag=" + this.getRefundFlag() + ", expType=" + this.getExpType() + ", expTypeId=" + this.getExpTypeId() + ", productDescriptionTemp=" + this.getProductDescriptionTemp() + ", specificationsModelTemp=" + this.getSpecificationsModelTemp() + ", unifyOrderId=" + this.getUnifyOrderId() + ", unifyOrderNo=" + this.getUnifyOrderNo() + ", unitName=" + this.getUnitName() + ", proContractNo=" + this.getProContractNo() + ", proContractId=" + this.getProContractId() + ", upperOrdItemId=" + this.getUpperOrdItemId() + ", upperOrderId=" + this.getUpperOrderId() + ", upperOrderNo=" + this.getUpperOrderNo() + ", tradeMode=" + this.getTradeMode() + ", orderFlow=" + this.getOrderFlow() + ", cgPayAmount=" + this.getCgPayAmount() + ", fdPercent=" + this.getFdPercent() + ", refundId=" + this.getRefundId() + ", invoiceItemId=" + this.getInvoiceItemId() + ", refundAmt=" + this.getRefundAmt() + ", invoiceId=" + this.getInvoiceId() + ", invoiceNo=" + this.getInvoiceNo() + ", abnormalVoucherId=" + this.getAbnormalVoucherId() + ", alreadyRefundNum=" + this.getAlreadyRefundNum() + ", alreadyRefundAmt=" + this.getAlreadyRefundAmt() + ", refundOrderItemId=" + this.getRefundOrderItemId() + ", exclRefundFlag=" + this.getExclRefundFlag() + ", untaxAmtTemp=" + this.getUntaxAmtTemp() + ", taxAmtTemp=" + this.getTaxAmtTemp() + ", amtLocal=" + this.getAmtLocal() + ", taxAmtLocal=" + this.getTaxAmtLocal() + ", settleItemName=" + this.getSettleItemName() + ", settleItemCode=" + this.getSettleItemCode() + ", costCenterName=" + this.getCostCenterName() + ", costCenterCode=" + this.getCostCenterCode() + ", productionLinkName=" + this.getProductionLinkName() + ", productionLinkCode=" + this.getProductionLinkCode() + ", productSegmentName=" + this.getProductSegmentName() + ", productSegmentCode=" + this.getProductSegmentCode() + ", projectSegmentName=" + this.getProjectSegmentName() + ", projectSegmentCode=" + this.getProjectSegmentCode() + ", projectName=" + this.getProjectName() + ", projectCode=" + this.getProjectCode() + ", taskName=" + this.getTaskName() + ", taskCode=" + this.getTaskCode() + ", isSimpleTax=" + this.getIsSimpleTax() + ", isSimpleTaxStr=" + this.getIsSimpleTaxStr() + ", isInputOut=" + this.getIsInputOut() + ", isInputOutStr=" + this.getIsInputOutStr() + ", isInputOutAmt=" + this.getIsInputOutAmt() + ", budgetItemName=" + this.getBudgetItemName() + ", budgetItemCode=" + this.getBudgetItemCode() + ", budgetItemCodeLast=" + this.getBudgetItemCodeLast() + ", budgetItemAmt=" + this.getBudgetItemAmt() + ", budgetTotalAmt=" + this.getBudgetTotalAmt() + ", budgetLeaveAmt=" + this.getBudgetLeaveAmt() + ", qualityAmt=" + this.getQualityAmt() + ", contractLeaveInvoiceAmt=" + this.getContractLeaveInvoiceAmt() + ", contractLeaveInvoiceAmtLocal=" + this.getContractLeaveInvoiceAmtLocal() + ", contractLeaveInvoiceAmtTotal=" + this.getContractLeaveInvoiceAmtTotal() + ", contractInvoicedAmt=" + this.getContractInvoicedAmt() + ", contractInvoicedAmtLocal=" + this.getContractInvoicedAmtLocal() + ", contractSettleState=" + this.getContractSettleState() + ", contractSettleStateStr=" + this.getContractSettleStateStr() + ", contractSettleDesc=" + this.getContractSettleDesc() + ", contractShouldPayDate=" + this.getContractShouldPayDate() + ", supplierId=" + this.getSupplierId() + ", supplierName=" + this.getSupplierName() + ", accountSetId=" + this.getAccountSetId() + ", accountSetName=" + this.getAccountSetName() + ", buynerNo=" + this.getBuynerNo() + ", refundAmtLocal=" + this.getRefundAmtLocal() + ", contractIds=" + this.getContractIds() + ", refundIds=" + this.getRefundIds() + ", ccProjectCode=" + this.getCcProjectCode() + ", ccProjectName=" + this.getCcProjectName() + ", planLineId=" + this.getPlanLineId() + ", tjzItemId=" + this.getTjzItemId() + ", subSubjecCode=" + this.getSubSubjecCode() + ", subSubjecName=" + this.getSubSubjecName() + ", relationItemId=" + this.getRelationItemId() + ", panelPointName=" + this.getPanelPointName() + ", originAmt=" + this.getOriginAmt() + ")";
    }

// 结算综合单id
    private String  fscOrderNo;

// 验收单Id
    private String  acceptOrderNo;

// 总价(含税)
    /**
     * Kept beside amt so the earlier value stays available after amt is changed; the two are
     * compared separately in equals.
     */
    private BigDecimal oldAmt;

// 未税金额
    /**
     * Earlier counterpart of untaxAmt, held alongside it rather than replacing it.
     */
    private BigDecimal oldUntaxAmt;

// 税额
    /**
     * Earlier counterpart of taxAmt, held alongside it rather than replacing it.
     */
    private BigDecimal oldTaxAmt;

// 订单明细id集


    /**
     * 账期截止日期
     */
    private Date accountEndDate;

    /**
     * 业务形态
     */
    private String orderBusiType;

    /**
     * 业务形态名称
     */
    private String orderBusiTypeName;

    /**
     * 品类编码
     */
    private String orderBusiTypeItem;

    /**
     * 品类名称
     */
    private String orderBusiTypeItemName;

    /**
     * No comment on meaning is given in the class; it is a plain string compared and hashed like
     * the others.
     */
    private String inspectionBusiType;

    /**
     * Plain string paired with inspectionBusiType, compared and hashed like the others.
     */
    private String inspectionBusiTypeName;

    /**
     * 品类名称
     */
    private String l1CatalogName;

    /**
     * 流入科目
     */
    private String catalogIn;

    /**
     * 流出科目
     */
    private String catalogOut;

    /**
     * 销售收款凭证号
     */
    private String salesReceiptsStatement;

    /**
     * 商品经营品类
     */
    private String bussiCatalogName;

    /**
     * 商品经营品类编码
     */
    private String bussiCatalogCode;

    /**
     * 打印用品类名称
     */
    private String catalogName;

    /**
     * 商品备注
     */
    private String memo;

    /**
     * 需求单位ID
     */
    private Long purchaserId;

    /**
     * 需求单位名称
     */
    private String purchaserName;

    /**
     * 成本中心ID
     */
    private String costTypeId;

    /**
     * 成本中心名称
     */
    private String costTypeName;

    /**
     * 币种
     */
    private Integer currency;

    /**
     * 成本归属单位
     */
    private Long sysTenantId;

    /**
     * 成本归属单位名称
     */
    private String sysTenantName;

    /**
     *服务费金额
     */
    private BigDecimal serPriceMoney;

    /**
     * 服务费费率
     */
    private BigDecimal serviceFeeRate;

    /**
     * 验收单金额
     */
    private BigDecimal inspPurchaseMoney;

    /**
     * 验收单单价
     */
    private BigDecimal inspPurchasePrice;

    /**
     * 销传三级分类
     */
    private String xcCategory;

    /**
     * 销传商品编码
     */
    private String xcSku;

    /**
     * 商品内码
     */
    private Integer goodsLineNo;

    /**
     * Accessors from here down serve the fields declared after toString; equals, hashCode and
     * toString read none of them, so values stored here never affect equality, hashing or
     * printing.
     */
    public String getFscOrderNo() {
        return this.fscOrderNo;
    }

    /**
     * String field with a String getter, unlike the Long acceptOrderId; no conversion happens
     * between them.
     */
    public String getAcceptOrderNo() {
        return this.acceptOrderNo;
    }

    /**
     * Returns the field as stored; nothing in the class copies amt into oldAmt, so it holds only
     * what setOldAmt last put there.
     */
    public BigDecimal getOldAmt() {
        return this.oldAmt;
    }

    /**
     * Filled only by setOldUntaxAmt; setting untaxAmt leaves this value unchanged.
     */
    public BigDecimal getOldUntaxAmt() {
        return this.oldUntaxAmt;
    }

    /**
     * Filled only by setOldTaxAmt; no method moves taxAmt here.
     */
    public BigDecimal getOldTaxAmt() {
        return this.oldTaxAmt;
    }

    /**
     * Returns the stored Date itself, so calling a setter on the result changes this object.
     */
    public Date getAccountEndDate() {
        return accountEndDate;
    }

    public String getOrderBusiType() {
        // From here on getters read fields without this., which makes no difference since no
        // parameter or local shares the name.
        return orderBusiType;
    }

    public String getOrderBusiTypeName() {
        return orderBusiTypeName;
    }

    public String getOrderBusiTypeItem() {
        // orderBusiTypeItem and orderBusiTypeItemName are stored separately; the name is not
        // looked up from the code.
        return orderBusiTypeItem;
    }

    public String getOrderBusiTypeItemName() {
        return orderBusiTypeItemName;
    }

    public String getInspectionBusiType() {
        // Returns the stored String unchanged; null until setInspectionBusiType is called.
        return inspectionBusiType;
    }

    public String getInspectionBusiTypeName() {
        return inspectionBusiTypeName;
    }

    public String getL1CatalogName() {
        // Separate from catalogName and bussiCatalogName; the class relates none of them.
        return l1CatalogName;
    }

    public String getCatalogIn() {
        // catalogIn and catalogOut are two independent Strings; setting one leaves the other
        // untouched.
        return catalogIn;
    }

    public String getCatalogOut() {
        return catalogOut;
    }

    public String getSalesReceiptsStatement() {
        // Plain String with no format check.
        return salesReceiptsStatement;
    }

    public String getBussiCatalogName() {
        return bussiCatalogName;
    }

    public String getBussiCatalogCode() {
        // String code kept apart from bussiCatalogName; nothing checks that the two agree.
        return bussiCatalogCode;
    }

    public String getCatalogName() {
        return catalogName;
    }

    public String getMemo() {
        // Free text returned exactly as stored, including any whitespace.
        return memo;
    }

    public Long getPurchaserId() {
        // Long id beside the String purchaserName; the two are set independently.
        return purchaserId;
    }

    public String getPurchaserName() {
        return purchaserName;
    }

    public String getCostTypeId() {
        // Held as a String, unlike the Long id fields, so no numeric parsing happens.
        return costTypeId;
    }

    public String getCostTypeName() {
        return costTypeName;
    }

    public Integer getCurrency() {
        // Integer, so null means unset and is distinct from every code; no mapping from number to
        // meaning exists here.
        return currency;
    }

    public Long getSysTenantId() {
        // Long stored as given; null is possible on a fresh item.
        return sysTenantId;
    }

    public String getSysTenantName() {
        return sysTenantName;
    }

    public BigDecimal getSerPriceMoney() {
        // BigDecimal kept as given; the class computes no relation between it and serviceFeeRate
        // or any amount.
        return serPriceMoney;
    }

    public BigDecimal getServiceFeeRate() {
        // No method multiplies this rate with any amount, so it is only what the caller set.
        return serviceFeeRate;
    }

    public BigDecimal getInspPurchaseMoney() {
        // Separate from purchaseAmt and inspPurchasePrice; nothing derives one from another.
        return inspPurchaseMoney;
    }

    public BigDecimal getInspPurchasePrice() {
        return inspPurchasePrice;
    }

    public String getXcCategory() {
        // Plain String, returned unchanged.
        return xcCategory;
    }

    public String getXcSku() {
        return xcSku;
    }

    public Integer getGoodsLineNo() {
        // Integer rather than int, so a fresh item returns null here, not 0.
        return goodsLineNo;
    }

    public void setFscOrderNo(final String fscOrderNo) {
        // Setters from here down only assign; because these fields are outside equals and
        // hashCode, changing them on an item already stored in a HashSet or used as a HashMap key
        // does not move it to another bucket.
        this.fscOrderNo = fscOrderNo;
    }

    public void setAcceptOrderNo(final String acceptOrderNo) {
        this.acceptOrderNo = acceptOrderNo;
    }

    public void setOldAmt(final BigDecimal oldAmt) {
        // Any BigDecimal, null included, is stored; amt is not read or changed.
        this.oldAmt = oldAmt;
    }

    public void setOldUntaxAmt(final BigDecimal oldUntaxAmt) {
        this.oldUntaxAmt = oldUntaxAmt;
    }

    public void setOldTaxAmt(final BigDecimal oldTaxAmt) {
        // Independent of setTaxAmt; calling one never calls the other.
        this.oldTaxAmt = oldTaxAmt;
    }

    /**
     * Keeps the caller's Date reference, so later changes by the caller show up here.
     */
    public void setAccountEndDate(final Date accountEndDate) {
        this.accountEndDate = accountEndDate;
    }

    public void setOrderBusiType(final String orderBusiType) {
        this.orderBusiType = orderBusiType;
    }

    public void setOrderBusiTypeName(final String orderBusiTypeName) {
        this.orderBusiTypeName = orderBusiTypeName;
    }

    public void setOrderBusiTypeItem(final String orderBusiTypeItem) {
        this.orderBusiTypeItem = orderBusiTypeItem;
    }

    public void setOrderBusiTypeItemName(final String orderBusiTypeItemName) {
        this.orderBusiTypeItemName = orderBusiTypeItemName;
    }

    public void setInspectionBusiType(final String inspectionBusiType) {
        // Stores the String as given; no check against inspectionBusiTypeName.
        this.inspectionBusiType = inspectionBusiType;
    }

    public void setInspectionBusiTypeName(final String inspectionBusiTypeName) {
        this.inspectionBusiTypeName = inspectionBusiTypeName;
    }

    public void setL1CatalogName(final String l1CatalogName) {
        this.l1CatalogName = l1CatalogName;
    }

    public void setCatalogIn(final String catalogIn) {
        this.catalogIn = catalogIn;
    }

    public void setCatalogOut(final String catalogOut) {
        this.catalogOut = catalogOut;
    }

    public void setSalesReceiptsStatement(final String salesReceiptsStatement) {
        this.salesReceiptsStatement = salesReceiptsStatement;
    }

    public void setBussiCatalogName(final String bussiCatalogName) {
        this.bussiCatalogName = bussiCatalogName;
    }

    public void setBussiCatalogCode(final String bussiCatalogCode) {
        this.bussiCatalogCode = bussiCatalogCode;
    }

    public void setCatalogName(final String catalogName) {
        this.catalogName = catalogName;
    }

    public void setMemo(final String memo) {
        this.memo = memo;
    }

    public void setPurchaserId(final Long purchaserId) {
        // Long stored as given, with no lookup of purchaserName.
        this.purchaserId = purchaserId;
    }

    public void setPurchaserName(final String purchaserName) {
        this.purchaserName = purchaserName;
    }

    public void setCostTypeId(final String costTypeId) {
        this.costTypeId = costTypeId;
    }

    public void setCostTypeName(final String costTypeName) {
        this.costTypeName = costTypeName;
    }

    public void setCurrency(final Integer currency) {
        // Accepts any Integer, including null and negatives; no allowed-value check.
        this.currency = currency;
    }

    public void setSysTenantId(final Long sysTenantId) {
        this.sysTenantId = sysTenantId;
    }

    public void setSysTenantName(final String sysTenantName) {
        this.sysTenantName = sysTenantName;
    }

    public void setSerPriceMoney(final BigDecimal serPriceMoney) {
        this.serPriceMoney = serPriceMoney;
    }

    public void setServiceFeeRate(final BigDecimal serviceFeeRate) {
        // Stored without scale change or range check, so values such as 0.06 and 6 are both
        // accepted.
        this.serviceFeeRate = serviceFeeRate;
    }

    public void setInspPurchaseMoney(final BigDecimal inspPurchaseMoney) {
        this.inspPurchaseMoney = inspPurchaseMoney;
    }

    public void setInspPurchasePrice(final BigDecimal inspPurchasePrice) {
        this.inspPurchasePrice = inspPurchasePrice;
    }

    public void setXcCategory(final String xcCategory) {
        this.xcCategory = xcCategory;
    }

    public void setXcSku(final String xcSku) {
        this.xcSku = xcSku;
    }

    public void setGoodsLineNo(final Integer goodsLineNo) {
        // Null is accepted and stored, returning the field to its state on a fresh item.
        this.goodsLineNo = goodsLineNo;
    }

    private String skuFullCatalog;

    /**
     * A List of Long separate from the ids list near the top; setting one does not touch the
     * other, and only ids takes part in equals.
     */
    private List<Long> idList;

    /**
     * Not summed from amt or any list here; it holds only what the generated setter last stored.
     */
    private BigDecimal amtSum;

    /**
     * Long id reached only through the Lombok-generated getter and setter; it has no link to
     * taskName or taskCode.
     */
    private Long taskId;

    /**
     * Held as a String, so any numeric reading of it is up to the caller; nothing in the class
     * parses or checks it.
     */
    private String unitDigit;
}
