/*
 * Holds one item row as a mutable, serializable value object. It carries identifiers, product
 * details, taxed and untaxed amounts, tax data, catalog and accounting codes, supplier, purchaser
 * and cost-owner data, and several lists of ids. Callers fill it through setters and read it back
 * through getters. No method validates, derives or cross-checks any value. equals, hashCode and
 * toString each walk every field in declaration order, so two instances are equal only when all
 * fields match. canEqual lets a subclass narrow that comparison.
 */
package com.zenronix.fsc.po;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * 结算单明细表 实体类
 */
public class FscOrderItemPO implements Serializable {

    /**
     * Fixed so that instances serialized earlier still match this class after edits. Changing the
     * number makes such streams fail to deserialize with an InvalidClassException. Adding a field
     * while keeping the number is tolerated by Java serialization: the new field reads as null
     * from older streams.
     */
    private static final long serialVersionUID = 1546482383530302762L;
    /**
     * Every field is a wrapper or reference type, so any of them may be null. An unset field is
     * null, not zero or empty. equals, hashCode and toString below accept null in each position
     * instead of throwing.
     */
    private Long    id;// id
    /**
     * Set independently of fscOrderNo. Nothing in the class keeps the id and the number pointing
     * at the same record, so a caller changing one must update the other itself.
     */
    private Long    fscOrderId;// 结算综合单id
    private String  fscOrderNo;// 结算综合单编号
    /**
     * Sits beside the single fscOrderId, but the class never relates the two. The list is kept by
     * reference, so adding to it after it was set changes this object's equals and hashCode
     * results.
     */
    private List<Long> fscOrderIdList;
    private Long    orderId;// 订单id
    private String  orderNo;// 订单编号
    /**
     * Set independently of orderId. The class does not check that this item id belongs to that
     * order.
     */
    private Long    orderItemId;// 订单明细id
    private Long    acceptOrderId;// 验收单Id
    private String  acceptOrderNo;// 验收单编号
    /**
     * Kept apart from acceptOrderId and never derived from it. Like the other list fields, element
     * order counts in equals: [1, 2] and [2, 1] make two items unequal.
     */
    private List<Long> acceptOrderIds;
    private Long    skuId;// 商品id
    /**
     * A String alongside the Long skuId. No conversion or consistency check links them, so either
     * may be set without the other.
     */
    private String  skuIdExt;// 商品id 扩展
    private String  skuName;// 商品名称
    private String  skuNo;// 商品编码
    private String  spec;// 规格
    private String  model;// 型号
    /**
     * Stored exactly as given, with no rounding or scale fixing. Because BigDecimal.equals
     * compares scale, a price of 10.5 and one of 10.50 make two otherwise identical items unequal.
     */
    private BigDecimal price;// 单价
    /**
     * No method here computes this from price and num, or from untaxAmt and taxAmt. A caller that
     * changes one amount must set the related ones itself.
     */
    private BigDecimal amt;// 总价(含税)
    /**
     * Held separately from amt, and setting amt leaves this value unchanged. Whatever was stored
     * earlier stays until setOldAmt is called.
     */
    private BigDecimal oldAmt;//结算金额
    private BigDecimal untaxAmt;// 未税金额
    /**
     * Kept apart from untaxAmt, and neither setter touches the other field. Both take part in
     * equals, so a difference in either makes two items unequal.
     */
    private BigDecimal oldUntaxAmt;//未税金额
    /**
     * The class fixes no form for the rate. Whatever scale or representation the caller stores is
     * compared and printed unchanged.
     */
    private BigDecimal taxRate;// 税率
    /**
     * Not derived from taxRate or any amount here. It is compared with scale taken into account,
     * so 13.0 and 13.00 differ.
     */
    private BigDecimal taxAmt;// 税额
    /**
     * Stored separately from taxAmt. Updating taxAmt alone leaves this value as it was.
     */
    private BigDecimal oldTaxAmt;//税额
    private String  unit;// 计量单位
    private String  taxCode;// 税编
    /**
     * A BigDecimal rather than an integer type, so fractional quantities are representable. A null
     * quantity stays null, since no default is applied.
     */
    private BigDecimal num;// 数量
    /**
     * This value does not describe the item, yet it takes part in equals and hashCode like every
     * other field. Two items that differ only here are unequal and usually hash differently.
     */
    private String  orderBy;// 排序字段
    /**
     * An Integer with no default. Like orderBy, it counts in equality, so the same item row with
     * different counts compares unequal.
     */
    private Integer itemCount;// 计数
    /**
     * Never summed by this class. Whatever the caller stores is carried as is and counts in
     * equality.
     */
    private BigDecimal taxAmtSum;// 税额总计

    /**
     * Stored by reference with no copy. A caller mutating the list after calling setOrderIds
     * changes this object's state and hash.
     */
    private List<Long>     orderIds;// 订单id集
    /**
     * Holds Long ids like skuId, and nothing here checks that skuId appears in it.
     */
    private List<Long>     skuIds;// 商品id集
    /**
     * Order-sensitive in equals and hashCode, as java.util.List defines, so the same ids in
     * another order make a different item.
     */
    private List<Long>     orderItemIds;// 订单明细id集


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
     * Has no Javadoc, but it is compared, hashed and printed like the documented fields.
     */
    private String inspectionBusiType;

    /**
     * Set independently of inspectionBusiType. No lookup fills the name from the code.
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
     * 供应商ID
     */
    private Long supplierId;
    /**
     * 供应商名称
     */
    private String supplierName;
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
     * Getters return the stored value directly, with no copy and no default. An unset field yields
     * null, and callers must check before unboxing or calling methods on it.
     */
    public Long getId() {
        return this.id;
    }
    public Long getFscOrderId() {
        return this.fscOrderId;
    }
    public String getFscOrderNo() {
        return this.fscOrderNo;
    }
    /**
     * Returns the same list object the setter received. Editing it changes this object in place,
     * including its hashCode. An instance already stored in a HashSet or as a HashMap key then
     * cannot be found again.
     */
    public List<Long> getFscOrderIdList() {
        return this.fscOrderIdList;
    }
    public Long getOrderId() {
        return this.orderId;
    }
    public String getOrderNo() {
        return this.orderNo;
    }
    public Long getOrderItemId() {
        return this.orderItemId;
    }
    public Long getAcceptOrderId() {
        return this.acceptOrderId;
    }
    public String getAcceptOrderNo() {
        return this.acceptOrderNo;
    }
    /**
     * Returns the live list, so the sharing rule for fscOrderIdList applies here too.
     */
    public List<Long> getAcceptOrderIds() {
        return this.acceptOrderIds;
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
    /**
     * BigDecimal is immutable, so sharing the returned reference cannot change this object. Only a
     * call to setPrice replaces the value.
     */
    public BigDecimal getPrice() {
        return this.price;
    }
    public BigDecimal getAmt() {
        return this.amt;
    }
    public BigDecimal getOldAmt() {
        return this.oldAmt;
    }
    public BigDecimal getUntaxAmt() {
        return this.untaxAmt;
    }
    public BigDecimal getOldUntaxAmt() {
        return this.oldUntaxAmt;
    }
    public BigDecimal getTaxRate() {
        return this.taxRate;
    }
    public BigDecimal getTaxAmt() {
        return this.taxAmt;
    }
    public BigDecimal getOldTaxAmt() {
        return this.oldTaxAmt;
    }
    public String getUnit() {
        return this.unit;
    }
    public String getTaxCode() {
        return this.taxCode;
    }
    /**
     * May return null when no quantity was set. Arithmetic on the result needs a null check first.
     */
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
    /**
     * Returns the caller-supplied list itself. Clearing or adding to it alters this item's
     * equality and hash.
     */
    public List<Long> getOrderIds() {
        return this.orderIds;
    }
    public List<Long> getSkuIds() {
        return this.skuIds;
    }
    public List<Long> getOrderItemIds() {
        return this.orderItemIds;
    }

    /**
     * Date is mutable and returned by reference. Calling setTime on the result changes this
     * object's stored date and therefore its equals and hashCode.
     */
    public Date getAccountEndDate() {
        return accountEndDate;
    }

    /**
     * From here on, getters read the field without the this prefix. The behaviour is the same as
     * the getters above.
     */
    public String getOrderBusiType() {
        return orderBusiType;
    }

    public String getOrderBusiTypeName() {
        return orderBusiTypeName;
    }

    public String getOrderBusiTypeItem() {
        return orderBusiTypeItem;
    }

    public String getOrderBusiTypeItemName() {
        return orderBusiTypeItemName;
    }

    public String getInspectionBusiType() {
        return inspectionBusiType;
    }

    public String getInspectionBusiTypeName() {
        return inspectionBusiTypeName;
    }

    public String getL1CatalogName() {
        return l1CatalogName;
    }
    public String getCatalogIn() {
        return catalogIn;
    }
    public String getCatalogOut() {
        return catalogOut;
    }
    public String getSalesReceiptsStatement() {
        return salesReceiptsStatement;
    }
    public String getBussiCatalogName() {
        return bussiCatalogName;
    }
    public String getBussiCatalogCode() {
        return bussiCatalogCode;
    }
    public String getCatalogName() {
        return catalogName;
    }
    public String getMemo() {
        return memo;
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
    /**
     * Returned as a String, unlike the Long ids for supplier, purchaser and tenant. Callers must
     * not assume a numeric type.
     */
    public String getCostTypeId() {
        return costTypeId;
    }
    public String getCostTypeName() {
        return costTypeName;
    }
    /**
     * An Integer code. The class defines no mapping from the number to a currency, so its meaning
     * lives with whoever sets it.
     */
    public Integer getCurrency() {
        return currency;
    }
    public Long getSysTenantId() {
        return sysTenantId;
    }
    public String getSysTenantName() {
        return sysTenantName;
    }
    /**
     * Not computed from serviceFeeRate or any purchase amount here. It holds whatever was last
     * set, or null.
     */
    public BigDecimal getSerPriceMoney() {
        return serPriceMoney;
    }

    public BigDecimal getServiceFeeRate() {
        return serviceFeeRate;
    }

    public BigDecimal getInspPurchaseMoney() {
        return inspPurchaseMoney;
    }

    public BigDecimal getInspPurchasePrice() {
        return inspPurchasePrice;
    }

    public String getXcCategory() {
        return xcCategory;
    }

    public String getXcSku() {
        return xcSku;
    }

    /**
     * An Integer that may be null. Callers must check before unboxing to int, or they risk a
     * NullPointerException.
     */
    public Integer getGoodsLineNo() {
        return goodsLineNo;
    }

    /**
     * Setters store the argument without validation and accept null. None reads another field, so
     * the order in which a caller invokes them does not matter.
     */
    public void setId(final Long id) {
        this.id = id;
    }
    public void setFscOrderId(final Long fscOrderId) {
        this.fscOrderId = fscOrderId;
    }
    public void setFscOrderNo(final String fscOrderNo) {
        this.fscOrderNo = fscOrderNo;
    }
    /**
     * Keeps the caller's list by reference, so later changes the caller makes to it show through
     * this object. Passing an unmodifiable list keeps it unmodifiable here.
     */
    public void setFscOrderIdList(final List<Long> fscOrderIdList) {
        this.fscOrderIdList = fscOrderIdList;
    }
    public void setOrderId(final Long orderId) {
        this.orderId = orderId;
    }
    public void setOrderNo(final String orderNo) {
        this.orderNo = orderNo;
    }
    public void setOrderItemId(final Long orderItemId) {
        this.orderItemId = orderItemId;
    }
    public void setAcceptOrderId(final Long acceptOrderId) {
        this.acceptOrderId = acceptOrderId;
    }
    public void setAcceptOrderNo(final String acceptOrderNo) {
        this.acceptOrderNo = acceptOrderNo;
    }
    public void setAcceptOrderIds(final List<Long> acceptOrderIds) {
        this.acceptOrderIds = acceptOrderIds;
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
    /**
     * No rounding or scale adjustment happens here. Values like 10.5 and 10.50 stay distinct and
     * compare unequal in equals.
     */
    public void setPrice(final BigDecimal price) {
        this.price = price;
    }
    /**
     * Changing amt does not update untaxAmt, taxAmt or oldAmt. The caller keeps related amounts
     * consistent.
     */
    public void setAmt(final BigDecimal amt) {
        this.amt = amt;
    }
    public void setOldAmt(final BigDecimal oldAmt) {
        this.oldAmt = oldAmt;
    }
    public void setUntaxAmt(final BigDecimal untaxAmt) {
        this.untaxAmt = untaxAmt;
    }
    public void setOldUntaxAmt(final BigDecimal oldUntaxAmt) {
        this.oldUntaxAmt = oldUntaxAmt;
    }
    public void setTaxRate(final BigDecimal taxRate) {
        this.taxRate = taxRate;
    }
    public void setTaxAmt(final BigDecimal taxAmt) {
        this.taxAmt = taxAmt;
    }
    public void setOldTaxAmt(final BigDecimal oldTaxAmt) {
        this.oldTaxAmt = oldTaxAmt;
    }
    public void setUnit(final String unit) {
        this.unit = unit;
    }
    public void setTaxCode(final String taxCode) {
        this.taxCode = taxCode;
    }
    /**
     * Accepts any BigDecimal, including negative or zero values, since nothing here checks range.
     */
    public void setNum(final BigDecimal num) {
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
    /**
     * Stores the reference as given. Passing null makes getOrderIds return null, not an empty
     * list.
     */
    public void setOrderIds(final List<Long> orderIds) {
        this.orderIds = orderIds;
    }
    public void setSkuIds(final List<Long> skuIds) {
        this.skuIds = skuIds;
    }
    public void setOrderItemIds(final List<Long> orderItemIds) {
        this.orderItemIds = orderItemIds;
    }

    /**
     * Keeps the caller's Date object itself. Later calls to setTime on that object by the caller
     * change this item too.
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
    public void setSupplierId(final Long supplierId) {
        this.supplierId = supplierId;
    }
    public void setSupplierName(final String supplierName) {
        this.supplierName = supplierName;
    }
    public void setPurchaserId(final Long purchaserId) {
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
    /**
     * Takes any Integer, including null, with no check against a known set of codes.
     */
    public void setCurrency(final Integer currency) {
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

    /**
     * Replaces the previous value outright. A null argument clears it.
     */
    public void setGoodsLineNo(final Integer goodsLineNo) {
        this.goodsLineNo = goodsLineNo;
    }

    /**
     * Compares every field in declaration order and returns false at the first mismatch. All
     * fields count, including those that do not describe the item itself, such as orderBy and
     * itemCount. A field added to the class must be added here, in hashCode and in toString, or it
     * is silently ignored in comparisons.
     */
    @Override
    public boolean equals(final Object o) {
        // Same reference means equal without walking the fields. This also makes the method
        // reflexive cheaply.
        if (o == this) return true;
        // instanceof is false for null, so equals(null) returns false here rather than throwing.
        if (!(o instanceof FscOrderItemPO)) return false;
        final FscOrderItemPO other = (FscOrderItemPO) o;
        // Asks the other object whether it accepts this one. If a subclass overrides canEqual to
        // require its own type, comparing it with a plain instance returns false from either side,
        // which keeps equals symmetric.
        if (!other.canEqual((Object) this)) return false;
        final Object this$id = this.getId();
        final Object other$id = other.getId();
        // Null-safe check, used for every field: both null counts as a match, exactly one null as
        // a mismatch, otherwise the values' own equals decides.
        if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
        final Object this$fscOrderId = this.getFscOrderId();
        final Object other$fscOrderId = other.getFscOrderId();
        if (this$fscOrderId == null ? other$fscOrderId != null : !this$fscOrderId.equals(other$fscOrderId)) return false;
        final Object this$fscOrderNo = this.getFscOrderNo();
        final Object other$fscOrderNo = other.getFscOrderNo();
        if (this$fscOrderNo == null ? other$fscOrderNo != null : !this$fscOrderNo.equals(other$fscOrderNo)) return false;
        final Object this$fscOrderIdList = this.getFscOrderIdList();
        final Object other$fscOrderIdList = other.getFscOrderIdList();
        // List.equals compares size and elements in order. For example, [7, 9] matches only
        // another list holding 7 then 9, not 9 then 7.
        if (this$fscOrderIdList == null ? other$fscOrderIdList != null : !this$fscOrderIdList.equals(other$fscOrderIdList)) return false;
        final Object this$orderId = this.getOrderId();
        final Object other$orderId = other.getOrderId();
        if (this$orderId == null ? other$orderId != null : !this$orderId.equals(other$orderId)) return false;
        final Object this$orderNo = this.getOrderNo();
        final Object other$orderNo = other.getOrderNo();
        if (this$orderNo == null ? other$orderNo != null : !this$orderNo.equals(other$orderNo)) return false;
        final Object this$orderItemId = this.getOrderItemId();
        final Object other$orderItemId = other.getOrderItemId();
        if (this$orderItemId == null ? other$orderItemId != null : !this$orderItemId.equals(other$orderItemId)) return false;
        final Object this$acceptOrderId = this.getAcceptOrderId();
        final Object other$acceptOrderId = other.getAcceptOrderId();
        if (this$acceptOrderId == null ? other$acceptOrderId != null : !this$acceptOrderId.equals(other$acceptOrderId)) return false;
        final Object this$acceptOrderNo = this.getAcceptOrderNo();
        final Object other$acceptOrderNo = other.getAcceptOrderNo();
        if (this$acceptOrderNo == null ? other$acceptOrderNo != null : !this$acceptOrderNo.equals(other$acceptOrderNo)) return false;
        final Object this$acceptOrderIds = this.getAcceptOrderIds();
        final Object other$acceptOrderIds = other.getAcceptOrderIds();
        if (this$acceptOrderIds == null ? other$acceptOrderIds != null : !this$acceptOrderIds.equals(other$acceptOrderIds)) return false;
        final Object this$skuId = this.getSkuId();
        final Object other$skuId = other.getSkuId();
        if (this$skuId == null ? other$skuId != null : !this$skuId.equals(other$skuId)) return false;
        final Object this$skuIdExt = this.getSkuIdExt();
        final Object other$skuIdExt = other.getSkuIdExt();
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
        // BigDecimal.equals compares value and scale. So a price of 2.0 on one item and 2.00 on
        // the other returns false here, although compareTo would report them as the same number.
        if (this$price == null ? other$price != null : !this$price.equals(other$price)) return false;
        final Object this$amt = this.getAmt();
        final Object other$amt = other.getAmt();
        if (this$amt == null ? other$amt != null : !this$amt.equals(other$amt)) return false;
        final Object this$oldAmt = this.getOldAmt();
        final Object other$oldAmt = other.getOldAmt();
        if (this$oldAmt == null ? other$oldAmt != null : !this$oldAmt.equals(other$oldAmt)) return false;
        final Object this$untaxAmt = this.getUntaxAmt();
        final Object other$untaxAmt = other.getUntaxAmt();
        if (this$untaxAmt == null ? other$untaxAmt != null : !this$untaxAmt.equals(other$untaxAmt)) return false;
        final Object this$oldUntaxAmt = this.getOldUntaxAmt();
        final Object other$oldUntaxAmt = other.getOldUntaxAmt();
        if (this$oldUntaxAmt == null ? other$oldUntaxAmt != null : !this$oldUntaxAmt.equals(other$oldUntaxAmt)) return false;
        final Object this$taxRate = this.getTaxRate();
        final Object other$taxRate = other.getTaxRate();
        if (this$taxRate == null ? other$taxRate != null : !this$taxRate.equals(other$taxRate)) return false;
        final Object this$taxAmt = this.getTaxAmt();
        final Object other$taxAmt = other.getTaxAmt();
        if (this$taxAmt == null ? other$taxAmt != null : !this$taxAmt.equals(other$taxAmt)) return false;
        final Object this$oldTaxAmt = this.getOldTaxAmt();
        final Object other$oldTaxAmt = other.getOldTaxAmt();
        if (this$oldTaxAmt == null ? other$oldTaxAmt != null : !this$oldTaxAmt.equals(other$oldTaxAmt)) return false;
        final Object this$unit = this.getUnit();
        final Object other$unit = other.getUnit();
        if (this$unit == null ? other$unit != null : !this$unit.equals(other$unit)) return false;
        final Object this$taxCode = this.getTaxCode();
        final Object other$taxCode = other.getTaxCode();
        if (this$taxCode == null ? other$taxCode != null : !this$taxCode.equals(other$taxCode)) return false;
        final Object this$num = this.getNum();
        final Object other$num = other.getNum();
        if (this$num == null ? other$num != null : !this$num.equals(other$num)) return false;
        final Object this$orderBy = this.getOrderBy();
        final Object other$orderBy = other.getOrderBy();
        if (this$orderBy == null ? other$orderBy != null : !this$orderBy.equals(other$orderBy)) return false;
        final Object this$itemCount = this.getItemCount();
        final Object other$itemCount = other.getItemCount();
        if (this$itemCount == null ? other$itemCount != null : !this$itemCount.equals(other$itemCount)) return false;
        final Object this$taxAmtSum = this.getTaxAmtSum();
        final Object other$taxAmtSum = other.getTaxAmtSum();
        if (this$taxAmtSum == null ? other$taxAmtSum != null : !this$taxAmtSum.equals(other$taxAmtSum)) return false;
        final Object this$orderIds = this.getOrderIds();
        final Object other$orderIds = other.getOrderIds();
        if (this$orderIds == null ? other$orderIds != null : !this$orderIds.equals(other$orderIds)) return false;
        final Object this$skuIds = this.getSkuIds();
        final Object other$skuIds = other.getSkuIds();
        if (this$skuIds == null ? other$skuIds != null : !this$skuIds.equals(other$skuIds)) return false;
        final Object this$orderItemIds = this.getOrderItemIds();
        final Object other$orderItemIds = other.getOrderItemIds();
        if (this$orderItemIds == null ? other$orderItemIds != null : !this$orderItemIds.equals(other$orderItemIds)) return false;
        final Object this$accountEndDate = this.getAccountEndDate();
        final Object other$accountEndDate = other.getAccountEndDate();
        // Date.equals compares the millisecond instants. Two dates on the same day but at
        // different times make the items unequal.
        if (this$accountEndDate == null ? other$accountEndDate != null : !this$accountEndDate.equals(other$accountEndDate)) return false;
        final Object this$orderBusiType = this.getOrderBusiType();
        final Object other$orderBusiType = other.getOrderBusiType();
        if (this$orderBusiType == null ? other$orderBusiType != null : !this$orderBusiType.equals(other$orderBusiType)) return false;
        final Object this$orderBusiTypeName = this.getOrderBusiTypeName();
        final Object other$orderBusiTypeName = other.getOrderBusiTypeName();
        if (this$orderBusiTypeName == null ? other$orderBusiTypeName != null : !this$orderBusiTypeName.equals(other$orderBusiTypeName)) return false;
        final Object this$orderBusiTypeItem = this.getOrderBusiTypeItem();
        final Object other$orderBusiTypeItem = other.getOrderBusiTypeItem();
        if (this$orderBusiTypeItem == null ? other$orderBusiTypeItem != null : !this$orderBusiTypeItem.equals(other$orderBusiTypeItem)) return false;
        final Object this$orderBusiTypeItemName = this.getOrderBusiTypeItemName();
        final Object other$orderBusiTypeItemName = other.getOrderBusiTypeItemName();
        if (this$orderBusiTypeItemName == null ? other$orderBusiTypeItemName != null : !this$orderBusiTypeItemName.equals(other$orderBusiTypeItemName))
            return false;
        final Object this$inspectionBusiType = this.getInspectionBusiType();
        final Object other$inspectionBusiType = other.getInspectionBusiType();
        if (this$inspectionBusiType == null ? other$inspectionBusiType != null : !this$inspectionBusiType.equals(other$inspectionBusiType))
            return false;
        final Object this$inspectionBusiTypeName = this.getInspectionBusiTypeName();
        final Object other$inspectionBusiTypeName = other.getInspectionBusiTypeName();
        if (this$inspectionBusiTypeName == null ? other$inspectionBusiTypeName != null : !this$inspectionBusiTypeName.equals(other$inspectionBusiTypeName))
            return false;
        final Object this$l1CatalogName = this.getL1CatalogName();
        final Object other$l1CatalogName = other.getL1CatalogName();
        if (this$l1CatalogName == null ? other$l1CatalogName != null : !this$l1CatalogName.equals(other$l1CatalogName)) return false;
        final Object this$catalogIn = this.getCatalogIn();
        final Object other$catalogIn = other.getCatalogIn();
        if (this$catalogIn == null ? other$catalogIn != null : !this$catalogIn.equals(other$catalogIn)) return false;
        final Object this$catalogOut = this.getCatalogOut();
        final Object other$catalogOut = other.getCatalogOut();
        if (this$catalogOut == null ? other$catalogOut != null : !this$catalogOut.equals(other$catalogOut)) return false;
        final Object this$salesReceiptsStatement = this.getSalesReceiptsStatement();
        final Object other$salesReceiptsStatement = other.getSalesReceiptsStatement();
        if (this$salesReceiptsStatement == null ? other$salesReceiptsStatement != null : !this$salesReceiptsStatement.equals(other$salesReceiptsStatement))
            return false;
        final Object this$bussiCatalogName = this.getBussiCatalogName();
        final Object other$bussiCatalogName = other.getBussiCatalogName();
        if (this$bussiCatalogName == null ? other$bussiCatalogName != null : !this$bussiCatalogName.equals(other$bussiCatalogName)) return false;
        final Object this$bussiCatalogCode = this.getBussiCatalogCode();
        final Object other$bussiCatalogCode = other.getBussiCatalogCode();
        if (this$bussiCatalogCode == null ? other$bussiCatalogCode != null : !this$bussiCatalogCode.equals(other$bussiCatalogCode))
            return false;
        final Object this$catalogName = this.getCatalogName();
        final Object other$catalogName = other.getCatalogName();
        if (this$catalogName == null ? other$catalogName != null : !this$catalogName.equals(other$catalogName)) return false;
        final Object this$memo = this.getMemo();
        final Object other$memo = other.getMemo();
        if (this$memo == null ? other$memo != null : !this$memo.equals(other$memo)) return false;
        final Object this$supplierId = this.getSupplierId();
        final Object other$supplierId = other.getSupplierId();
        if (this$supplierId == null ? other$supplierId != null : !this$supplierId.equals(other$supplierId)) return false;
        final Object this$supplierName = this.getSupplierName();
        final Object other$supplierName = other.getSupplierName();
        if (this$supplierName == null ? other$supplierName != null : !this$supplierName.equals(other$supplierName)) return false;
        final Object this$purchaserId = this.getPurchaserId();
        final Object other$purchaserId = other.getPurchaserId();
        if (this$purchaserId == null ? other$purchaserId != null : !this$purchaserId.equals(other$purchaserId)) return false;
        final Object this$purchaserName = this.getPurchaserName();
        final Object other$purchaserName = other.getPurchaserName();
        if (this$purchaserName == null ? other$purchaserName != null : !this$purchaserName.equals(other$purchaserName)) return false;
        final Object this$costTypeId = this.getCostTypeId();
        final Object other$costTypeId = other.getCostTypeId();
        if (this$costTypeId == null ? other$costTypeId != null : !this$costTypeId.equals(other$costTypeId)) return false;
        final Object this$costTypeName = this.getCostTypeName();
        final Object other$costTypeName = other.getCostTypeName();
        if (this$costTypeName == null ? other$costTypeName != null : !this$costTypeName.equals(other$costTypeName)) return false;
        final Object this$currency = this.getCurrency();
        final Object other$currency = other.getCurrency();
        // Integer.equals compares numeric values, so two separately boxed equal codes still match
        // here.
        if (this$currency == null ? other$currency != null : !this$currency.equals(other$currency)) return false;
        final Object this$sysTenantId = this.getSysTenantId();
        final Object other$sysTenantId = other.getSysTenantId();
        if (this$sysTenantId == null ? other$sysTenantId != null : !this$sysTenantId.equals(other$sysTenantId)) return false;
        final Object this$sysTenantName = this.getSysTenantName();
        final Object other$sysTenantName = other.getSysTenantName();
        if (this$sysTenantName == null ? other$sysTenantName != null : !this$sysTenantName.equals(other$sysTenantName)) return false;
        final Object this$serPriceMoney = this.getSerPriceMoney();
        final Object other$serPriceMoney = other.getSerPriceMoney();
        if (this$serPriceMoney == null ? other$serPriceMoney != null : !this$serPriceMoney.equals(other$serPriceMoney)) return false;
        final Object this$serviceFeeRate = this.getServiceFeeRate();
        final Object other$serviceFeeRate = other.getServiceFeeRate();
        if (this$serviceFeeRate == null ? other$serviceFeeRate != null : !this$serviceFeeRate.equals(other$serviceFeeRate)) return false;
        final Object this$inspPurchaseMoney = this.getInspPurchaseMoney();
        final Object other$inspPurchaseMoney = other.getInspPurchaseMoney();
        if (this$inspPurchaseMoney == null ? other$inspPurchaseMoney != null : !this$inspPurchaseMoney.equals(other$inspPurchaseMoney))
            return false;
        final Object this$inspPurchasePrice = this.getInspPurchasePrice();
        final Object other$inspPurchasePrice = other.getInspPurchasePrice();
        if (this$inspPurchasePrice == null ? other$inspPurchasePrice != null : !this$inspPurchasePrice.equals(other$inspPurchasePrice))
            return false;
        final Object this$xcCategory = this.getXcCategory();
        final Object other$xcCategory = other.getXcCategory();
        if (this$xcCategory == null ? other$xcCategory != null : !this$xcCategory.equals(other$xcCategory)) return false;
        final Object this$xcSku = this.getXcSku();
        final Object other$xcSku = other.getXcSku();
        if (this$xcSku == null ? other$xcSku != null : !this$xcSku.equals(other$xcSku)) return false;
        final Object this$goodsLineNo = this.getGoodsLineNo();
        final Object other$goodsLineNo = other.getGoodsLineNo();
        if (this$goodsLineNo == null ? other$goodsLineNo != null : !this$goodsLineNo.equals(other$goodsLineNo)) return false;
        // Reached only when every field pair matched under the null-safe rule above.
        return true;
    }

    /**
     * Lets a subclass refuse equality with this class by overriding the method. This class itself
     * accepts any FscOrderItemPO, subclasses included.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscOrderItemPO;
    }

    /**
     * Folds the same fields that equals compares, in the same order, so equal objects always
     * produce equal hashes. Because every field is mutable, changing any of them after the object
     * is placed in a hash-based collection changes its hash.
     */
    @Override
    public int hashCode() {
        // Each step multiplies the running result by 59 and adds the field's hash. A null field
        // adds a fixed 43 instead of a hash.
        final int PRIME = 59;
        int result = 1;
        final Object $id = this.getId();
        // Worked start: with id null, result becomes 1 * 59 + 43 = 102. If fscOrderId is also
        // null, it becomes 102 * 59 + 43 = 6061. With id equal to 5L instead, the first step gives
        // 1 * 59 + 5 = 64.
        result = result * PRIME + ($id == null ? 43 : $id.hashCode());
        final Object $fscOrderId = this.getFscOrderId();
        result = result * PRIME + ($fscOrderId == null ? 43 : $fscOrderId.hashCode());
        final Object $fscOrderNo = this.getFscOrderNo();
        result = result * PRIME + ($fscOrderNo == null ? 43 : $fscOrderNo.hashCode());
        final Object $fscOrderIdList = this.getFscOrderIdList();
        result = result * PRIME + ($fscOrderIdList == null ? 43 : $fscOrderIdList.hashCode());
        final Object $orderId = this.getOrderId();
        result = result * PRIME + ($orderId == null ? 43 : $orderId.hashCode());
        final Object $orderNo = this.getOrderNo();
        result = result * PRIME + ($orderNo == null ? 43 : $orderNo.hashCode());
        final Object $orderItemId = this.getOrderItemId();
        result = result * PRIME + ($orderItemId == null ? 43 : $orderItemId.hashCode());
        final Object $acceptOrderId = this.getAcceptOrderId();
        result = result * PRIME + ($acceptOrderId == null ? 43 : $acceptOrderId.hashCode());
        final Object $acceptOrderNo = this.getAcceptOrderNo();
        result = result * PRIME + ($acceptOrderNo == null ? 43 : $acceptOrderNo.hashCode());
        final Object $acceptOrderIds = this.getAcceptOrderIds();
        result = result * PRIME + ($acceptOrderIds == null ? 43 : $acceptOrderIds.hashCode());
        final Object $skuId = this.getSkuId();
        result = result * PRIME + ($skuId == null ? 43 : $skuId.hashCode());
        final Object $skuIdExt = this.getSkuIdExt();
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
        // BigDecimal.hashCode depends on scale as well as value, matching equals. So 1.0 and 1.00
        // usually hash differently.
        result = result * PRIME + ($price == null ? 43 : $price.hashCode());
        final Object $amt = this.getAmt();
        result = result * PRIME + ($amt == null ? 43 : $amt.hashCode());
        final Object $oldAmt = this.getOldAmt();
        result = result * PRIME + ($oldAmt == null ? 43 : $oldAmt.hashCode());
        final Object $untaxAmt = this.getUntaxAmt();
        result = result * PRIME + ($untaxAmt == null ? 43 : $untaxAmt.hashCode());
        final Object $oldUntaxAmt = this.getOldUntaxAmt();
        result = result * PRIME + ($oldUntaxAmt == null ? 43 : $oldUntaxAmt.hashCode());
        final Object $taxRate = this.getTaxRate();
        result = result * PRIME + ($taxRate == null ? 43 : $taxRate.hashCode());
        final Object $taxAmt = this.getTaxAmt();
        result = result * PRIME + ($taxAmt == null ? 43 : $taxAmt.hashCode());
        final Object $oldTaxAmt = this.getOldTaxAmt();
        result = result * PRIME + ($oldTaxAmt == null ? 43 : $oldTaxAmt.hashCode());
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
        final Object $orderIds = this.getOrderIds();
        // List.hashCode combines element hashes in order, so reordering ids changes this result
        // just as it changes equals.
        result = result * PRIME + ($orderIds == null ? 43 : $orderIds.hashCode());
        final Object $skuIds = this.getSkuIds();
        result = result * PRIME + ($skuIds == null ? 43 : $skuIds.hashCode());
        final Object $orderItemIds = this.getOrderItemIds();
        result = result * PRIME + ($orderItemIds == null ? 43 : $orderItemIds.hashCode());
        final Object $accountEndDate = this.getAccountEndDate();
        result = result * PRIME + ($accountEndDate == null ? 43 : $accountEndDate.hashCode());
        final Object $orderBusiType = this.getOrderBusiType();
        result = result * PRIME + ($orderBusiType == null ? 43 : $orderBusiType.hashCode());
        final Object $orderBusiTypeName = this.getOrderBusiTypeName();
        result = result * PRIME + ($orderBusiTypeName == null ? 43 : $orderBusiTypeName.hashCode());
        final Object $orderBusiTypeItem = this.getOrderBusiTypeItem();
        result = result * PRIME + ($orderBusiTypeItem == null ? 43 : $orderBusiTypeItem.hashCode());
        final Object $orderBusiTypeItemName = this.getOrderBusiTypeItemName();
        result = result * PRIME + ($orderBusiTypeItemName == null ? 43 : $orderBusiTypeItemName.hashCode());
        final Object $inspectionBusiType = this.getInspectionBusiType();
        result = result * PRIME + ($inspectionBusiType == null ? 43 : $inspectionBusiType.hashCode());
        final Object $inspectionBusiTypeName = this.getInspectionBusiTypeName();
        result = result * PRIME + ($inspectionBusiTypeName == null ? 43 : $inspectionBusiTypeName.hashCode());
        final Object $l1CatalogName = this.getL1CatalogName();
        result = result * PRIME + ($l1CatalogName == null ? 43 : $l1CatalogName.hashCode());
        final Object $catalogIn = this.getCatalogIn();
        result = result * PRIME + ($catalogIn == null ? 43 : $catalogIn.hashCode());
        final Object $catalogOut = this.getCatalogOut();
        result = result * PRIME + ($catalogOut == null ? 43 : $catalogOut.hashCode());
        final Object $salesReceiptsStatement = this.getSalesReceiptsStatement();
        result = result * PRIME + ($salesReceiptsStatement == null ? 43 : $salesReceiptsStatement.hashCode());
        final Object $bussiCatalogName = this.getBussiCatalogName();
        result = result * PRIME + ($bussiCatalogName == null ? 43 : $bussiCatalogName.hashCode());
        final Object $bussiCatalogCode = this.getBussiCatalogCode();
        result = result * PRIME + ($bussiCatalogCode == null ? 43 : $bussiCatalogCode.hashCode());
        final Object $catalogName = this.getCatalogName();
        result = result * PRIME + ($catalogName == null ? 43 : $catalogName.hashCode());
        final Object $memo = this.getMemo();
        result = result * PRIME + ($memo == null ? 43 : $memo.hashCode());
        final Object $supplierId = this.getSupplierId();
        result = result * PRIME + ($supplierId == null ? 43 : $supplierId.hashCode());
        final Object $supplierName = this.getSupplierName();
        result = result * PRIME + ($supplierName == null ? 43 : $supplierName.hashCode());
        final Object $purchaserId = this.getPurchaserId();
        result = result * PRIME + ($purchaserId == null ? 43 : $purchaserId.hashCode());
        final Object $purchaserName = this.getPurchaserName();
        result = result * PRIME + ($purchaserName == null ? 43 : $purchaserName.hashCode());
        final Object $costTypeId = this.getCostTypeId();
        result = result * PRIME + ($costTypeId == null ? 43 : $costTypeId.hashCode());
        final Object $costTypeName = this.getCostTypeName();
        result = result * PRIME + ($costTypeName == null ? 43 : $costTypeName.hashCode());
        final Object $currency = this.getCurrency();
        result = result * PRIME + ($currency == null ? 43 : $currency.hashCode());
        final Object $sysTenantId = this.getSysTenantId();
        result = result * PRIME + ($sysTenantId == null ? 43 : $sysTenantId.hashCode());
        final Object $sysTenantName = this.getSysTenantName();
        result = result * PRIME + ($sysTenantName == null ? 43 : $sysTenantName.hashCode());
        final Object $serPriceMoney = this.getSerPriceMoney();
        result = result * PRIME + ($serPriceMoney == null ? 43 : $serPriceMoney.hashCode());
        final Object $serviceFeeRate = this.getServiceFeeRate();
        result = result * PRIME + ($serviceFeeRate == null ? 43 : $serviceFeeRate.hashCode());
        final Object $inspPurchaseMoney = this.getInspPurchaseMoney();
        result = result * PRIME + ($inspPurchaseMoney == null ? 43 : $inspPurchaseMoney.hashCode());
        final Object $inspPurchasePrice = this.getInspPurchasePrice();
        result = result * PRIME + ($inspPurchasePrice == null ? 43 : $inspPurchasePrice.hashCode());
        final Object $xcCategory = this.getXcCategory();
        result = result * PRIME + ($xcCategory == null ? 43 : $xcCategory.hashCode());
        final Object $xcSku = this.getXcSku();
        result = result * PRIME + ($xcSku == null ? 43 : $xcSku.hashCode());
        final Object $goodsLineNo = this.getGoodsLineNo();
        result = result * PRIME + ($goodsLineNo == null ? 43 : $goodsLineNo.hashCode());
        // int arithmetic wraps silently on overflow across the many fields, so the result may be
        // negative. That is expected and harmless for hashing.
        return result;
    }

    /**
     * Prints every field in declaration order as name=value pairs. Null fields print as the word
     * null.
     */
    @Override
    public String toString() {
        // Lists print through their own toString and dates through Date.toString, which uses the
        // JVM's default time zone. The output length grows with list sizes and text fields such as
        // memo, and it includes supplier, purchaser and tenant names, so any log line using it
        // carries all of these.
        return "FscOrderItemPO(id=" + this.getId() + ", fscOrderId=" + this.getFscOrderId() + ", fscOrderNo=" + this.getFscOrderNo() + ", fscOrderIdList=" + this.getFscOrderIdList() + ", orderId=" + this.getOrderId() + ", orderNo=" + this.getOrderNo() + ", orderItemId=" + this.getOrderItemId() + ", acceptOrderId=" + this.getAcceptOrderId() + ", acceptOrderNo=" + this.getAcceptOrderNo() + ", acceptOrderIds=" + this.getAcceptOrderIds() + ", skuId=" + this.getSkuId() + ", skuIdExt=" + this.getSkuIdExt() + ", skuName=" + this.getSkuName() + ", skuNo=" + this.getSkuNo() + ", spec=" + this.getSpec() + ", model=" + this.getModel() + ", price=" + this.getPrice() + ", amt=" + this.getAmt() + ", oldAmt=" + this.getOldAmt() + ", untaxAmt=" + this.getUntaxAmt() + ", oldUntaxAmt=" + this.getOldUntaxAmt() + ", taxRate=" + this.getTaxRate() + ", taxAmt=" + this.getTaxAmt() + ", oldTaxAmt=" + this.getOldTaxAmt() + ", unit=" + this.getUnit() + ", taxCode=" + this.getTaxCode() + ", num=" + this.getNum() + ", orderBy=" + this.getOrderBy() + ", itemCount=" + this.getItemCount() + ", taxAmtSum=" + this.getTaxAmtSum() + ", orderIds=" + this.getOrderIds() + ", skuIds=" + this.getSkuIds() + ", orderItemIds=" + this.getOrderItemIds() + ", accountEndDate=" + this.getAccountEndDate() + ", orderBusiType=" + this.getOrderBusiType() + ", orderBusiTypeName=" + this.getOrderBusiTypeName() + ", orderBusiTypeItem=" + this.getOrderBusiTypeItem() + ", orderBusiTypeItemName=" + this.getOrderBusiTypeItemName() + ", inspectionBusiType=" + this.getInspectionBusiType() + ", inspectionBusiTypeName=" + this.getInspectionBusiTypeName() + ", l1CatalogName=" + this.getL1CatalogName() + ", catalogIn=" + this.getCatalogIn() + ", catalogOut=" + this.getCatalogOut() + ", salesReceiptsStatement=" + this.getSalesReceiptsStatement() + ", bussiCatalogName=" + this.getBussiCatalogName() + ", bussiCatalogCode=" + this.getBussiCatalogCode() + ", catalogName=" + this.getCatalogName() + ", memo=" + this.getMemo() + ", supplierId=" + this.getSupplierId() + ", supplierName=" + this.getSupplierName() + ", purchaserId=" + this.getPurchaserId() + ", purchaserName=" + this.getPurchaserName() + ", costTypeId=" + this.getCostTypeId() + ", costTypeName=" + this.getCostTypeName() + ", currency=" + this.getCurrency() + ", sysTenantId=" + this.getSysTenantId() + ", sysTenantName=" + this.getSysTenantName() + ", serPriceMoney=" + this.getSerPriceMoney() + ", serviceFeeRate=" + this.getServiceFeeRate() + ", inspPurchaseMoney=" + this.getInspPurchaseMoney() + ", inspPurchasePrice=" + this.getInspPurchasePrice() + ", xcCategory=" + this.getXcCategory() + ", xcSku=" + this.getXcSku() + ", goodsLineNo=" + this.getGoodsLineNo() + ")";
    }
}
