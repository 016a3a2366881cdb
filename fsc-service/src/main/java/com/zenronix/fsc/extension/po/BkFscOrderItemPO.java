/*
 * Holds the values of one fee order item: ids that tie it to orders, order items, acceptance,
 * inspection and sale records, the product and material description, per-item amounts and tax
 * figures, counts, flags, and several List and summed fields. Callers fill it through setters and
 * read it through getters. No member derives, recalculates or cross-checks one field from another.
 * equals, hashCode and toString each read every field through its getter in declaration order, so
 * a field added or removed must be handled in all three, or equal objects stop sharing hash codes
 * and the printed text loses the field.
 */
package com.zenronix.fsc.extension.po;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

import lombok.Data;
/**
 * A plain mutable data holder for one fee order item. It also carries list-valued and aggregate
 * fields beside the single-valued ones. No method here computes, validates or links any of them;
 * each setter stores exactly what it is given.
 */
public class BkFscOrderItemPO implements Serializable {
    /**
     * Instances written with Java serialization are read back only while this value is unchanged.
     * Altering it makes earlier serialized data fail to deserialize.
     */
    private static final long serialVersionUID = 1546482383530302762L;
    /**
     * A Long rather than a long, so it stays null until set. equals and hashCode accept null here
     * as an ordinary value, and two unsaved instances can compare equal if their other fields
     * match.
     */
    private Long id;
    /**
     * Stored apart from fscOrderIdList below and from fscItemIds further down. Setting one of
     * these never fills or empties the others.
     */
    private Long fscOrderId;

    /**
     * The List fields are independent of the single-valued fields of similar name. Setting one
     * does not set or check the other, and equals and hashCode treat each one separately.
     */
    private List<Long> fscOrderIdList;

    /**
     * Has a List counterpart, orderIds, declared further down. The two are stored and compared
     * independently.
     */
    private Long orderId;
    /**
     * Has a List counterpart, orderItemIds, declared further down. A value here is not added to
     * that list.
     */
    private Long orderItemId;
    /**
     * 验收单id
     */
    private Long acceptOrderId;

    /**
     * List counterpart of acceptOrderId. If only one of the two is set, the other stays null, and
     * equals treats that null as a real difference.
     */
    private List<Long> acceptOrderIds;

    /**
     * A numeric id, while skuIdExt and skuNo below are Strings. The List counterpart is skuIds,
     * which is stored separately.
     */
    private Long skuId;
    /**
     * 商品的技术协议编码
     */
    private String skuIdExt;
    /**
     * 商品名称
     */
    private String skuName;

    /**
     * Compared with String.equals, which is case-sensitive, so codes that differ only in letter
     * case make two objects unequal.
     */
    private String skuNo;
    /**
     * 商品规格
     */
    private String spec;
    /**
     * 商品型号
     */
    private String model;
    /**
     * 单价
     */
    private BigDecimal price;
    /**
     * 含税总价
     */
    private BigDecimal amt;
    /**
     * 不含税总价
     */
    private BigDecimal untaxAmt;
    /**
     * 税率：说明 增值税百分比
     */
    private BigDecimal taxRate;
    /**
     * 税金：说明 含税总价减去不含税总价的值
     */
    private BigDecimal taxAmt;
    /**
     * 单位编码
     */
    private String unit;
    /**
     * 税收分类编码
     */
    private String taxCode;
    /**
     * 商品个数
     */
    private BigDecimal num;
    /**
     * 排序方式
     */
    private String orderBy;
    /**
     * 每张单子的商品个数总和 统计单个单子包含所有商品个数信息
     */
    private Integer itemCount;

    /**
     * Not derived from taxAmt. It holds whatever a caller sets, so it can be null while taxAmt is
     * set, or the reverse.
     */
    private BigDecimal taxAmtSum;

    /**
     * Held separately from orderId. An empty list and a null reference are different values for
     * equals, hashCode and toString.
     */
    private List<Long> orderIds;

    /**
     * Separate from skuId. Order and duplicates in the list matter for equality, because equality
     * uses List.equals.
     */
    private List<Long> skuIds;

    /**
     * Separate from orderItemId. The reference is kept as given, so the caller's later changes to
     * the list show up here.
     */
    private List<Long> orderItemIds;

    /**
     * 商品全路径编码 各级编码之间使用“-”分割，例如：1-2-3-4-
     */
    private String skuFullCatalog;

    /**
     * sku二级品类id
     */
    private String skuTwoCatalog;

    /**
     * 不含税总价求和
     */
    private BigDecimal untaxAmtSum;

    /**
     * A String, so leading zeros or spaces are kept and take part in equality exactly as stored.
     */
    private String extOrderNo;

    /**
     * 物料名称
     */
    private String materialName;

    /**
     * 物料编码
     */
    private String materialCode;

    /**
     * 物料类别
     */
    private String materialType;


    /**
     * Free text with no length limit here. All of it is printed by toString.
     */
    private String shortDesc;

    /**
     *  付款标识 0：未付款，1：已付款
     */
    private String payFlag;

    /**
     * 退款标识   0：无退款，1：有退款
     */
    private String refundFlag;

    /**
     * 付款单订单项id
     */
    private List<Long> fscItemIds;

    /**
     * 待质检服务端订单项id
     */
    private Long inspOrderItemId;

    /**
     * 退货数量
     */
    private BigDecimal returnCount;
    /**
     * 销售侧订单项id
     */
    private Long saleOrderItemId;
    /**
     * 付款比例
     */
    private BigDecimal payScale;
    /**
     * 物料编码所属工厂编码
     */
    private String factory;
    /**
     * 定制化的商品数量小数位
     */
    private String unitDigit;

    
    /**
     * Like every getter in this class, it returns the field with no default, so callers must
     * handle null for any value not yet set.
     */
    public Long getId() {
        return id;
    }

    
    public Long getFscOrderId() {
        return fscOrderId;
    }

    
    /**
     * This returns the stored list itself. Modifying it changes this object's hash code, so do not
     * mutate it while the object is a key in a HashMap or an element of a HashSet.
     */
    public List<Long> getFscOrderIdList() {
        // The same shared-list behaviour applies to the other List getters: getAcceptOrderIds,
        // getOrderIds, getSkuIds, getOrderItemIds and getFscItemIds.
        return fscOrderIdList;
    }

    
    public Long getOrderId() {
        return orderId;
    }

    
    public Long getOrderItemId() {
        return orderItemId;
    }

    
    public Long getAcceptOrderId() {
        return acceptOrderId;
    }

    
    /**
     * Returns the stored reference, which may be null. Callers iterating it must check for null
     * first.
     */
    public List<Long> getAcceptOrderIds() {
        return acceptOrderIds;
    }

    
    public Long getSkuId() {
        return skuId;
    }

    
    public String getSkuIdExt() {
        return skuIdExt;
    }

    
    public String getSkuName() {
        return skuName;
    }

    
    public String getSkuNo() {
        return skuNo;
    }

    
    public String getSpec() {
        return spec;
    }

    
    public String getModel() {
        return model;
    }

    
    /**
     * Returns the BigDecimal with the scale it was set with. No rounding or scale change happens
     * here, so 10.5 and 10.50 come back as given.
     */
    public BigDecimal getPrice() {
        return price;
    }

    
    /**
     * Returns the stored taxed total. It is not computed from price and num, so price times num
     * may not equal this value.
     */
    public BigDecimal getAmt() {
        return amt;
    }

    
    /**
     * Not derived from amt and taxRate. For example, amt 113.00 with taxRate 13 does not produce
     * untaxAmt 100.00 unless a caller sets it.
     */
    public BigDecimal getUntaxAmt() {
        return untaxAmt;
    }

    
    /**
     * The unit of the rate, such as 13 or 0.13, is whatever the caller stored. Nothing here
     * converts or checks it.
     */
    public BigDecimal getTaxRate() {
        return taxRate;
    }

    
    /**
     * The field comment defines tax as the taxed total minus the untaxed total. For example, amt
     * 113.00 with untaxAmt 100.00 gives taxAmt 13.00. Nothing here enforces it, so the three can
     * disagree if set inconsistently.
     */
    public BigDecimal getTaxAmt() {
        return taxAmt;
    }

    
    public String getUnit() {
        return unit;
    }

    
    public String getTaxCode() {
        return taxCode;
    }

    
    /**
     * The count is a BigDecimal, so fractional quantities are possible here, unlike the Integer
     * itemCount.
     */
    public BigDecimal getNum() {
        return num;
    }

    
    public String getOrderBy() {
        return orderBy;
    }

    
    /**
     * Returns an Integer that may be null, so unboxing it into an int without a check throws
     * NullPointerException.
     */
    public Integer getItemCount() {
        return itemCount;
    }

    
    /**
     * Returns only what was set. It is not a sum of taxAmt over any items held here.
     */
    public BigDecimal getTaxAmtSum() {
        return taxAmtSum;
    }

    
    public List<Long> getOrderIds() {
        return orderIds;
    }

    
    public List<Long> getSkuIds() {
        return skuIds;
    }

    
    public List<Long> getOrderItemIds() {
        return orderItemIds;
    }

    
    /**
     * Returns the catalog path String unparsed. Splitting on "-" is left to callers, and with a
     * trailing separator such as "1-2-3-4-" String.split drops the empty last element.
     */
    public String getSkuFullCatalog() {
        return skuFullCatalog;
    }

    
    public String getSkuTwoCatalog() {
        return skuTwoCatalog;
    }

    
    /**
     * Like taxAmtSum, this returns only what was set, with no link to untaxAmt.
     */
    public BigDecimal getUntaxAmtSum() {
        return untaxAmtSum;
    }

    
    public String getExtOrderNo() {
        return extOrderNo;
    }

    
    public String getMaterialName() {
        return materialName;
    }

    
    public String getMaterialCode() {
        return materialCode;
    }

    
    public String getMaterialType() {
        return materialType;
    }

    
    public String getShortDesc() {
        return shortDesc;
    }

    
    /**
     * The flag is a String, so it must be compared with equals against "0" or "1". An Integer or
     * char comparison never matches.
     */
    public String getPayFlag() {
        return payFlag;
    }

    
    /**
     * Same String handling as payFlag: compare with "0".equals or "1".equals, and expect null when
     * unset.
     */
    public String getRefundFlag() {
        return refundFlag;
    }

    
    public List<Long> getFscItemIds() {
        return fscItemIds;
    }

    
    public Long getInspOrderItemId() {
        return inspOrderItemId;
    }

    
    /**
     * A BigDecimal, so fractional returns are possible. Nothing compares it with num, so it can
     * exceed num.
     */
    public BigDecimal getReturnCount() {
        return returnCount;
    }

    
    public Long getSaleOrderItemId() {
        return saleOrderItemId;
    }

    
    /**
     * Returns the stored ratio as set. Its scale, for example 0.5 or 50, is not checked or
     * converted here.
     */
    public BigDecimal getPayScale() {
        return payScale;
    }

    
    public String getFactory() {
        return factory;
    }

    
    /**
     * Returns a String, not a number. A caller that needs the digit count must parse it and deal
     * with null or text that does not parse.
     */
    public String getUnitDigit() {
        return unitDigit;
    }

    
    /**
     * Setters do no null check, range check or conversion. Amounts, rates and flags can be set to
     * any value, including null or negative numbers.
     */
    public void setId(final Long id) {
        // Replaces any earlier id outright. Because id takes part in hashCode, changing it while
        // the object sits in a HashSet or is a HashMap key makes the entry hard to find.
        this.id = id;
    }

    
    public void setFscOrderId(final Long fscOrderId) {
        this.fscOrderId = fscOrderId;
    }

    
    /**
     * The list reference is stored as given, not copied. Later changes the caller makes to that
     * list show up in this object, and in its equals and hashCode results.
     */
    public void setFscOrderIdList(final List<Long> fscOrderIdList) {
        // The other List setters store their argument the same way, without a copy, so one list
        // passed to two instances is shared by both.
        this.fscOrderIdList = fscOrderIdList;
    }

    
    public void setOrderId(final Long orderId) {
        this.orderId = orderId;
    }

    
    public void setOrderItemId(final Long orderItemId) {
        this.orderItemId = orderItemId;
    }

    
    public void setAcceptOrderId(final Long acceptOrderId) {
        this.acceptOrderId = acceptOrderId;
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
     * The scale is kept as passed. new BigDecimal("10.50") and new BigDecimal("10.5") stored here
     * make two otherwise identical objects unequal.
     */
    public void setPrice(final BigDecimal price) {
        this.price = price;
    }

    
    public void setAmt(final BigDecimal amt) {
        this.amt = amt;
    }

    
    public void setUntaxAmt(final BigDecimal untaxAmt) {
        this.untaxAmt = untaxAmt;
    }

    
    public void setTaxRate(final BigDecimal taxRate) {
        this.taxRate = taxRate;
    }

    
    public void setTaxAmt(final BigDecimal taxAmt) {
        // Stored as given. It is not recomputed from amt and untaxAmt when those are set later.
        this.taxAmt = taxAmt;
    }

    
    public void setUnit(final String unit) {
        this.unit = unit;
    }

    
    public void setTaxCode(final String taxCode) {
        this.taxCode = taxCode;
    }

    
    public void setNum(final BigDecimal num) {
        // Any scale is kept, so values such as 2 and 2.000 set on two objects leave those objects
        // unequal.
        this.num = num;
    }

    
    public void setOrderBy(final String orderBy) {
        this.orderBy = orderBy;
    }

    
    public void setItemCount(final Integer itemCount) {
        // Accepts null or any int value, including zero and negatives.
        this.itemCount = itemCount;
    }

    
    public void setTaxAmtSum(final BigDecimal taxAmtSum) {
        this.taxAmtSum = taxAmtSum;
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

    
    public void setSkuFullCatalog(final String skuFullCatalog) {
        // Stored without checking that it uses the "-" separated form described on the field.
        this.skuFullCatalog = skuFullCatalog;
    }

    
    public void setSkuTwoCatalog(final String skuTwoCatalog) {
        this.skuTwoCatalog = skuTwoCatalog;
    }

    
    public void setUntaxAmtSum(final BigDecimal untaxAmtSum) {
        this.untaxAmtSum = untaxAmtSum;
    }

    
    public void setExtOrderNo(final String extOrderNo) {
        this.extOrderNo = extOrderNo;
    }

    
    public void setMaterialName(final String materialName) {
        this.materialName = materialName;
    }

    
    public void setMaterialCode(final String materialCode) {
        this.materialCode = materialCode;
    }

    
    public void setMaterialType(final String materialType) {
        this.materialType = materialType;
    }

    
    public void setShortDesc(final String shortDesc) {
        this.shortDesc = shortDesc;
    }

    
    public void setPayFlag(final String payFlag) {
        // Any String is accepted, not only "0" or "1". A value such as "Y" is stored and compared
        // as it is.
        this.payFlag = payFlag;
    }

    
    public void setRefundFlag(final String refundFlag) {
        this.refundFlag = refundFlag;
    }

    
    public void setFscItemIds(final List<Long> fscItemIds) {
        this.fscItemIds = fscItemIds;
    }

    
    public void setInspOrderItemId(final Long inspOrderItemId) {
        this.inspOrderItemId = inspOrderItemId;
    }

    
    public void setReturnCount(final BigDecimal returnCount) {
        this.returnCount = returnCount;
    }

    
    public void setSaleOrderItemId(final Long saleOrderItemId) {
        this.saleOrderItemId = saleOrderItemId;
    }

    
    public void setPayScale(final BigDecimal payScale) {
        this.payScale = payScale;
    }

    
    public void setFactory(final String factory) {
        this.factory = factory;
    }

    
    public void setUnitDigit(final String unitDigit) {
        // Stored as text. No check is made that it holds a number.
        this.unitDigit = unitDigit;
    }

    /**
     * Equality compares every field, collections and amounts included, so two rows for the same id
     * are unequal once any single field differs. A null argument fails the instanceof test and
     * yields false, never an exception.
     */
    @Override
    public boolean equals(final Object o) {
        // Same-reference shortcut: an object always equals itself, without comparing any fields.
        if (o == this) return true;
        // This instanceof test also rejects null, so the cast on the next line cannot fail.
        if (!(o instanceof BkFscOrderItemPO)) return false;
        // After this point, fields are read through getters on both sides, so a subclass that
        // overrides a getter changes what equals compares.
        final BkFscOrderItemPO other = (BkFscOrderItemPO) o;
        // The other side's canEqual is asked as well as the instanceof check. A subclass that
        // overrides canEqual then refuses equality in both directions, which keeps equals
        // symmetric.
        if (!other.canEqual((Object) this)) return false;
        final Object this$id = this.getId();
        final Object other$id = other.getId();
        // Null-safe pattern repeated for every field: two nulls match, null against a value does
        // not, and otherwise the field's own equals decides.
        if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
        final Object this$fscOrderId = this.getFscOrderId();
        final Object other$fscOrderId = other.getFscOrderId();
        if (this$fscOrderId == null ? other$fscOrderId != null : !this$fscOrderId.equals(other$fscOrderId))
            return false;
        // List fields are compared with List.equals, so the same ids in a different order, or with
        // a duplicate, make the objects unequal. An empty list is not equal to null.
        final Object this$fscOrderIdList = this.getFscOrderIdList();
        final Object other$fscOrderIdList = other.getFscOrderIdList();
        if (this$fscOrderIdList == null ? other$fscOrderIdList != null : !this$fscOrderIdList.equals(other$fscOrderIdList))
            return false;
        final Object this$orderId = this.getOrderId();
        final Object other$orderId = other.getOrderId();
        // Long.equals compares by value, so two separately boxed Longs holding the same number
        // match here even when they are not the same object.
        if (this$orderId == null ? other$orderId != null : !this$orderId.equals(other$orderId)) return false;
        final Object this$orderItemId = this.getOrderItemId();
        final Object other$orderItemId = other.getOrderItemId();
        if (this$orderItemId == null ? other$orderItemId != null : !this$orderItemId.equals(other$orderItemId))
            return false;
        final Object this$acceptOrderId = this.getAcceptOrderId();
        final Object other$acceptOrderId = other.getAcceptOrderId();
        if (this$acceptOrderId == null ? other$acceptOrderId != null : !this$acceptOrderId.equals(other$acceptOrderId))
            return false;
        final Object this$acceptOrderIds = this.getAcceptOrderIds();
        final Object other$acceptOrderIds = other.getAcceptOrderIds();
        if (this$acceptOrderIds == null ? other$acceptOrderIds != null : !this$acceptOrderIds.equals(other$acceptOrderIds))
            return false;
        final Object this$skuId = this.getSkuId();
        final Object other$skuId = other.getSkuId();
        if (this$skuId == null ? other$skuId != null : !this$skuId.equals(other$skuId)) return false;
        final Object this$skuIdExt = this.getSkuIdExt();
        final Object other$skuIdExt = other.getSkuIdExt();
        // String.equals is exact: "A1" and "a1" differ, and so do strings that differ only in
        // trailing spaces.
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
        // BigDecimal.equals also compares scale, so a price of 1.0 and one of 1.00 make the
        // objects unequal. Values read back with a different scale than they were set with will
        // break equality.
        if (this$price == null ? other$price != null : !this$price.equals(other$price)) return false;
        final Object this$amt = this.getAmt();
        final Object other$amt = other.getAmt();
        if (this$amt == null ? other$amt != null : !this$amt.equals(other$amt)) return false;
        final Object this$untaxAmt = this.getUntaxAmt();
        final Object other$untaxAmt = other.getUntaxAmt();
        if (this$untaxAmt == null ? other$untaxAmt != null : !this$untaxAmt.equals(other$untaxAmt)) return false;
        final Object this$taxRate = this.getTaxRate();
        final Object other$taxRate = other.getTaxRate();
        // Scale-sensitive like price: a rate of 13 and one of 13.00 are unequal, although
        // compareTo would report them as the same number.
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
        // Like the other BigDecimal fields, num is compared with its scale, so 2 and 2.000 differ
        // here even though they are the same quantity.
        if (this$num == null ? other$num != null : !this$num.equals(other$num)) return false;
        final Object this$orderBy = this.getOrderBy();
        final Object other$orderBy = other.getOrderBy();
        if (this$orderBy == null ? other$orderBy != null : !this$orderBy.equals(other$orderBy)) return false;
        final Object this$itemCount = this.getItemCount();
        final Object other$itemCount = other.getItemCount();
        // Integer.equals compares values, so two Integer objects holding 128 still match even
        // though they are different boxed instances.
        if (this$itemCount == null ? other$itemCount != null : !this$itemCount.equals(other$itemCount)) return false;
        final Object this$taxAmtSum = this.getTaxAmtSum();
        final Object other$taxAmtSum = other.getTaxAmtSum();
        if (this$taxAmtSum == null ? other$taxAmtSum != null : !this$taxAmtSum.equals(other$taxAmtSum)) return false;
        final Object this$orderIds = this.getOrderIds();
        final Object other$orderIds = other.getOrderIds();
        // Order-sensitive: lists [1, 2] and [2, 1] are unequal, and so are [1] and [1, 1].
        if (this$orderIds == null ? other$orderIds != null : !this$orderIds.equals(other$orderIds)) return false;
        final Object this$skuIds = this.getSkuIds();
        final Object other$skuIds = other.getSkuIds();
        if (this$skuIds == null ? other$skuIds != null : !this$skuIds.equals(other$skuIds)) return false;
        final Object this$orderItemIds = this.getOrderItemIds();
        final Object other$orderItemIds = other.getOrderItemIds();
        if (this$orderItemIds == null ? other$orderItemIds != null : !this$orderItemIds.equals(other$orderItemIds))
            return false;
        final Object this$skuFullCatalog = this.getSkuFullCatalog();
        final Object other$skuFullCatalog = other.getSkuFullCatalog();
        if (this$skuFullCatalog == null ? other$skuFullCatalog != null : !this$skuFullCatalog.equals(other$skuFullCatalog))
            return false;
        final Object this$skuTwoCatalog = this.getSkuTwoCatalog();
        final Object other$skuTwoCatalog = other.getSkuTwoCatalog();
        if (this$skuTwoCatalog == null ? other$skuTwoCatalog != null : !this$skuTwoCatalog.equals(other$skuTwoCatalog))
            return false;
        final Object this$untaxAmtSum = this.getUntaxAmtSum();
        final Object other$untaxAmtSum = other.getUntaxAmtSum();
        if (this$untaxAmtSum == null ? other$untaxAmtSum != null : !this$untaxAmtSum.equals(other$untaxAmtSum))
            return false;
        final Object this$extOrderNo = this.getExtOrderNo();
        final Object other$extOrderNo = other.getExtOrderNo();
        if (this$extOrderNo == null ? other$extOrderNo != null : !this$extOrderNo.equals(other$extOrderNo))
            return false;
        final Object this$materialName = this.getMaterialName();
        final Object other$materialName = other.getMaterialName();
        if (this$materialName == null ? other$materialName != null : !this$materialName.equals(other$materialName))
            return false;
        final Object this$materialCode = this.getMaterialCode();
        final Object other$materialCode = other.getMaterialCode();
        if (this$materialCode == null ? other$materialCode != null : !this$materialCode.equals(other$materialCode))
            return false;
        final Object this$materialType = this.getMaterialType();
        final Object other$materialType = other.getMaterialType();
        if (this$materialType == null ? other$materialType != null : !this$materialType.equals(other$materialType))
            return false;
        final Object this$shortDesc = this.getShortDesc();
        final Object other$shortDesc = other.getShortDesc();
        if (this$shortDesc == null ? other$shortDesc != null : !this$shortDesc.equals(other$shortDesc)) return false;
        final Object this$payFlag = this.getPayFlag();
        final Object other$payFlag = other.getPayFlag();
        // Exact text match: "1" and "01" differ, as do "1" and " 1".
        if (this$payFlag == null ? other$payFlag != null : !this$payFlag.equals(other$payFlag)) return false;
        final Object this$refundFlag = this.getRefundFlag();
        final Object other$refundFlag = other.getRefundFlag();
        if (this$refundFlag == null ? other$refundFlag != null : !this$refundFlag.equals(other$refundFlag))
            return false;
        final Object this$fscItemIds = this.getFscItemIds();
        final Object other$fscItemIds = other.getFscItemIds();
        if (this$fscItemIds == null ? other$fscItemIds != null : !this$fscItemIds.equals(other$fscItemIds))
            return false;
        final Object this$inspOrderItemId = this.getInspOrderItemId();
        final Object other$inspOrderItemId = other.getInspOrderItemId();
        // One of several single-valued ids compared in turn. The first mismatch returns false, so
        // later fields are not read.
        if (this$inspOrderItemId == null ? other$inspOrderItemId != null : !this$inspOrderItemId.equals(other$inspOrderItemId))
            return false;
        final Object this$returnCount = this.getReturnCount();
        final Object other$returnCount = other.getReturnCount();
        if (this$returnCount == null ? other$returnCount != null : !this$returnCount.equals(other$returnCount))
            return false;
        final Object this$saleOrderItemId = this.getSaleOrderItemId();
        final Object other$saleOrderItemId = other.getSaleOrderItemId();
        if (this$saleOrderItemId == null ? other$saleOrderItemId != null : !this$saleOrderItemId.equals(other$saleOrderItemId))
            return false;
        final Object this$payScale = this.getPayScale();
        final Object other$payScale = other.getPayScale();
        if (this$payScale == null ? other$payScale != null : !this$payScale.equals(other$payScale)) return false;
        final Object this$factory = this.getFactory();
        final Object other$factory = other.getFactory();
        if (this$factory == null ? other$factory != null : !this$factory.equals(other$factory)) return false;
        final Object this$unitDigit = this.getUnitDigit();
        final Object other$unitDigit = other.getUnitDigit();
        if (this$unitDigit == null ? other$unitDigit != null : !this$unitDigit.equals(other$unitDigit)) return false;
        // Reached only after all 44 field comparisons have matched.
        return true;
    }

    /**
     * A subclass that adds its own fields to equals must override this to accept only its own
     * type. Otherwise a base instance could equal a subclass instance while the reverse is false.
     */
    protected boolean canEqual(final Object other) {
        // The base version accepts any instance of this class or a subclass. equals calls it on
        // the other object, so a subclass that narrows it stops the base class from claiming
        // equality.
        return other instanceof BkFscOrderItemPO;
    }

    /**
     * This must stay in step with equals: every field tested there is hashed here in the same way.
     * Adding a field to one without the other breaks the rule that equal objects share a hash
     * code.
     */
    @Override
    public int hashCode() {
        // Multiplier applied before each field is added, so the same values in different fields
        // give different results. For example, id 1 with fscOrderId null is not hashed the same as
        // id null with fscOrderId 1.
        final int PRIME = 59;
        // The result starts at 1, not 0. With id null, the first step gives 1 * 59 + 43 = 102, and
        // with fscOrderId also null the next gives 102 * 59 + 43 = 6061.
        int result = 1;
        final Object $id = this.getId();
        // A null field adds the fixed value 43, so null and a value whose hash is 43 contribute
        // the same amount. Such cases can collide but never break correctness.
        result = result * PRIME + ($id == null ? 43 : $id.hashCode());
        final Object $fscOrderId = this.getFscOrderId();
        result = result * PRIME + ($fscOrderId == null ? 43 : $fscOrderId.hashCode());
        final Object $fscOrderIdList = this.getFscOrderIdList();
        // List.hashCode depends on every element and on their order, so reordering the ids changes
        // the result, just as it changes equals.
        result = result * PRIME + ($fscOrderIdList == null ? 43 : $fscOrderIdList.hashCode());
        final Object $orderId = this.getOrderId();
        result = result * PRIME + ($orderId == null ? 43 : $orderId.hashCode());
        final Object $orderItemId = this.getOrderItemId();
        result = result * PRIME + ($orderItemId == null ? 43 : $orderItemId.hashCode());
        final Object $acceptOrderId = this.getAcceptOrderId();
        result = result * PRIME + ($acceptOrderId == null ? 43 : $acceptOrderId.hashCode());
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
        // BigDecimal.hashCode depends on scale too, which keeps it consistent with the
        // scale-sensitive equals above. For example, 1.0 and 1.00 hash differently.
        result = result * PRIME + ($price == null ? 43 : $price.hashCode());
        final Object $amt = this.getAmt();
        result = result * PRIME + ($amt == null ? 43 : $amt.hashCode());
        final Object $untaxAmt = this.getUntaxAmt();
        result = result * PRIME + ($untaxAmt == null ? 43 : $untaxAmt.hashCode());
        final Object $taxRate = this.getTaxRate();
        result = result * PRIME + ($taxRate == null ? 43 : $taxRate.hashCode());
        final Object $taxAmt = this.getTaxAmt();
        result = result * PRIME + ($taxAmt == null ? 43 : $taxAmt.hashCode());
        final Object $unit = this.getUnit();
        result = result * PRIME + ($unit == null ? 43 : $unit.hashCode());
        final Object $taxCode = this.getTaxCode();
        result = result * PRIME + ($taxCode == null ? 43 : $taxCode.hashCode());
        final Object $num = this.getNum();
        // Scale-sensitive like price, so 2 and 2.000 contribute different amounts, which matches
        // the way equals treats num.
        result = result * PRIME + ($num == null ? 43 : $num.hashCode());
        final Object $orderBy = this.getOrderBy();
        result = result * PRIME + ($orderBy == null ? 43 : $orderBy.hashCode());
        final Object $itemCount = this.getItemCount();
        result = result * PRIME + ($itemCount == null ? 43 : $itemCount.hashCode());
        final Object $taxAmtSum = this.getTaxAmtSum();
        result = result * PRIME + ($taxAmtSum == null ? 43 : $taxAmtSum.hashCode());
        final Object $orderIds = this.getOrderIds();
        result = result * PRIME + ($orderIds == null ? 43 : $orderIds.hashCode());
        final Object $skuIds = this.getSkuIds();
        result = result * PRIME + ($skuIds == null ? 43 : $skuIds.hashCode());
        final Object $orderItemIds = this.getOrderItemIds();
        result = result * PRIME + ($orderItemIds == null ? 43 : $orderItemIds.hashCode());
        final Object $skuFullCatalog = this.getSkuFullCatalog();
        result = result * PRIME + ($skuFullCatalog == null ? 43 : $skuFullCatalog.hashCode());
        final Object $skuTwoCatalog = this.getSkuTwoCatalog();
        result = result * PRIME + ($skuTwoCatalog == null ? 43 : $skuTwoCatalog.hashCode());
        final Object $untaxAmtSum = this.getUntaxAmtSum();
        result = result * PRIME + ($untaxAmtSum == null ? 43 : $untaxAmtSum.hashCode());
        final Object $extOrderNo = this.getExtOrderNo();
        result = result * PRIME + ($extOrderNo == null ? 43 : $extOrderNo.hashCode());
        final Object $materialName = this.getMaterialName();
        result = result * PRIME + ($materialName == null ? 43 : $materialName.hashCode());
        final Object $materialCode = this.getMaterialCode();
        result = result * PRIME + ($materialCode == null ? 43 : $materialCode.hashCode());
        final Object $materialType = this.getMaterialType();
        result = result * PRIME + ($materialType == null ? 43 : $materialType.hashCode());
        final Object $shortDesc = this.getShortDesc();
        result = result * PRIME + ($shortDesc == null ? 43 : $shortDesc.hashCode());
        final Object $payFlag = this.getPayFlag();
        // String.hashCode of "0" is 48 and of "1" is 49. A change of flag therefore moves the
        // result, and that change is multiplied by 59 for each of the later fields.
        result = result * PRIME + ($payFlag == null ? 43 : $payFlag.hashCode());
        final Object $refundFlag = this.getRefundFlag();
        result = result * PRIME + ($refundFlag == null ? 43 : $refundFlag.hashCode());
        final Object $fscItemIds = this.getFscItemIds();
        result = result * PRIME + ($fscItemIds == null ? 43 : $fscItemIds.hashCode());
        final Object $inspOrderItemId = this.getInspOrderItemId();
        result = result * PRIME + ($inspOrderItemId == null ? 43 : $inspOrderItemId.hashCode());
        final Object $returnCount = this.getReturnCount();
        result = result * PRIME + ($returnCount == null ? 43 : $returnCount.hashCode());
        final Object $saleOrderItemId = this.getSaleOrderItemId();
        result = result * PRIME + ($saleOrderItemId == null ? 43 : $saleOrderItemId.hashCode());
        final Object $payScale = this.getPayScale();
        result = result * PRIME + ($payScale == null ? 43 : $payScale.hashCode());
        final Object $factory = this.getFactory();
        result = result * PRIME + ($factory == null ? 43 : $factory.hashCode());
        final Object $unitDigit = this.getUnitDigit();
        // The last field hashed, in the same position as the last field tested in equals, so the
        // field order matches in both methods.
        result = result * PRIME + ($unitDigit == null ? 43 : $unitDigit.hashCode());
        // The sum wraps silently on int overflow. That is expected, because only consistency with
        // equals matters, not the size of the number.
        return result;
    }

    /**
     * Every field is printed, and list fields appear through their own toString, so output for
     * large id lists can be long. Null fields print as the text null.
     */
    @Override
    public String toString() {
        // BigDecimal values print through BigDecimal.toString, which can use exponent form, for
        // example 1E+3, for some scales. Use toPlainString where fixed notation is needed. No
        // field is masked or shortened.
        return "BkFscOrderItemPO(id=" + this.getId() + ", fscOrderId=" + this.getFscOrderId() + ", fscOrderIdList=" + this.getFscOrderIdList() + ", orderId=" + this.getOrderId() + ", orderItemId=" + this.getOrderItemId() + ", acceptOrderId=" + this.getAcceptOrderId() + ", acceptOrderIds=" + this.getAcceptOrderIds() + ", skuId=" + this.getSkuId() + ", skuIdExt=" + this.getSkuIdExt() + ", skuName=" + this.getSkuName() + ", skuNo=" + this.getSkuNo() + ", spec=" + this.getSpec() + ", model=" + this.getModel() + ", price=" + this.getPrice() + ", amt=" + this.getAmt() + ", untaxAmt=" + this.getUntaxAmt() + ", taxRate=" + this.getTaxRate() + ", taxAmt=" + this.getTaxAmt() + ", unit=" + this.getUnit() + ", taxCode=" + this.getTaxCode() + ", num=" + this.getNum() + ", orderBy=" + this.getOrderBy() + ", itemCount=" + this.getItemCount() + ", taxAmtSum=" + this.getTaxAmtSum() + ", orderIds=" + this.getOrderIds() + ", skuIds=" + this.getSkuIds() + ", orderItemIds=" + this.getOrderItemIds() + ", skuFullCatalog=" + this.getSkuFullCatalog() + ", skuTwoCatalog=" + this.getSkuTwoCatalog() + ", untaxAmtSum=" + this.getUntaxAmtSum() + ", extOrderNo=" + this.getExtOrderNo() + ", materialName=" + this.getMaterialName() + ", materialCode=" + this.getMaterialCode() + ", materialType=" + this.getMaterialType() + ", shortDesc=" + this.getShortDesc() + ", payFlag=" + this.getPayFlag() + ", refundFlag=" + this.getRefundFlag() + ", fscItemIds=" + this.getFscItemIds() + ", inspOrderItemId=" + this.getInspOrderItemId() + ", returnCount=" + this.getReturnCount() + ", saleOrderItemId=" + this.getSaleOrderItemId() + ", payScale=" + this.getPayScale() + ", factory=" + this.getFactory() + ", unitDigit=" + this.getUnitDigit() + ")";
    }
}
