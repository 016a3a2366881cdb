/*
 * Holds the mailing details for posting invoices: sender, recipient and department, tracking
 * number, phone, a five-level address from province down to street detail, buyer name, invoice
 * count and a list of item records. The class extends FscRspBaseBO. Its equals and hashCode first
 * defer to that base class and then fold in every field declared here, in declaration order.
 * canEqual keeps equality symmetric when subclasses are involved. The accessors read and write
 * fields directly without validation, so any field may be null, including the item list.
 */
package com.zenronix.fsc.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

import java.util.List;

/**
 * 开票邮寄信息实体
 */
public class FscBillMailBO extends FscRspBaseBO {
    /**
     * Fixes the serialized form's version so that instances serialized earlier still deserialize
     * as long as the field layout stays compatible; change it only when an incompatible field
     * change is made.
     */
    private static final long serialVersionUID = -7241797908005988013L;
    /**
     * 寄件人ID
     */
    private Long makeId;
    /**
     * 寄件人
     */
    private String makeName;
    /**
     * 邮寄接收人ID
     */
    private Long receiveId;
    /**
     * 部门
     */
    private String receiveOrgName;
    /**
     * 邮寄接收人
     */
    private String receiveName;
    /**
     * 快递单号
     */
    private String sendOrder;
    /**
     * 电话
     */
    private String receivePhone;
    /**
     * 省份
     */
    private String province;
    /**
     * 城市
     */
    private String city;
    /**
     * 县区
     */
    private String area;
    /**
     * 乡镇
     */
    private String town;
    /**
     * 详细地址
     */
    private String address;
    /**
     * 购买方名称
     */
    private String buyName;
    /**
     * 发票数量
     */
    private Integer invoiceCount;
    /**
     * 申请单明细
     */
    List<FscBillMailItemBO> billMailItemBOS;

    /**
     * Two instances are equal only when the base-class state matches and all fifteen fields
     * declared here match. Two nulls count as equal, while a null paired with a non-null value
     * does not.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        // The instanceof test also rejects null, so equals(null) returns false without reaching
        // any getter.
        if (!(o instanceof FscBillMailBO)) return false;
        final FscBillMailBO other = (FscBillMailBO) o;
        // Asks the other object whether it accepts this one. A subclass that overrides canEqual to
        // require its own type therefore makes both a.equals(b) and b.equals(a) false, which keeps
        // equality symmetric.
        if (!other.canEqual((Object) this)) return false;
        // Fields inherited from FscRspBaseBO are compared by the base class's own equals before
        // any field here is checked, so a mismatch there ends the comparison early.
        if (!super.equals(o)) return false;
        final Object this$makeId = this.getMakeId();
        final Object other$makeId = other.getMakeId();
        // Each field uses the same null-safe pattern: when this side is null the other must also
        // be null, and otherwise the values' own equals decides.
        if (this$makeId == null ? other$makeId != null : !this$makeId.equals(other$makeId)) return false;
        final Object this$makeName = this.getMakeName();
        final Object other$makeName = other.getMakeName();
        if (this$makeName == null ? other$makeName != null : !this$makeName.equals(other$makeName)) return false;
        final Object this$receiveId = this.getReceiveId();
        final Object other$receiveId = other.getReceiveId();
        if (this$receiveId == null ? other$receiveId != null : !this$receiveId.equals(other$receiveId)) return false;
        final Object this$receiveOrgName = this.getReceiveOrgName();
        final Object other$receiveOrgName = other.getReceiveOrgName();
        if (this$receiveOrgName == null ? other$receiveOrgName != null : !this$receiveOrgName.equals(other$receiveOrgName))
            return false;
        final Object this$receiveName = this.getReceiveName();
        final Object other$receiveName = other.getReceiveName();
        if (this$receiveName == null ? other$receiveName != null : !this$receiveName.equals(other$receiveName))
            return false;
        final Object this$sendOrder = this.getSendOrder();
        final Object other$sendOrder = other.getSendOrder();
        if (this$sendOrder == null ? other$sendOrder != null : !this$sendOrder.equals(other$sendOrder)) return false;
        final Object this$receivePhone = this.getReceivePhone();
        final Object other$receivePhone = other.getReceivePhone();
        if (this$receivePhone == null ? other$receivePhone != null : !this$receivePhone.equals(other$receivePhone))
            return false;
        final Object this$province = this.getProvince();
        final Object other$province = other.getProvince();
        if (this$province == null ? other$province != null : !this$province.equals(other$province)) return false;
        final Object this$city = this.getCity();
        final Object other$city = other.getCity();
        if (this$city == null ? other$city != null : !this$city.equals(other$city)) return false;
        final Object this$area = this.getArea();
        final Object other$area = other.getArea();
        if (this$area == null ? other$area != null : !this$area.equals(other$area)) return false;
        final Object this$town = this.getTown();
        final Object other$town = other.getTown();
        if (this$town == null ? other$town != null : !this$town.equals(other$town)) return false;
        final Object this$address = this.getAddress();
        final Object other$address = other.getAddress();
        if (this$address == null ? other$address != null : !this$address.equals(other$address)) return false;
        final Object this$buyName = this.getBuyName();
        final Object other$buyName = other.getBuyName();
        if (this$buyName == null ? other$buyName != null : !this$buyName.equals(other$buyName)) return false;
        final Object this$invoiceCount = this.getInvoiceCount();
        final Object other$invoiceCount = other.getInvoiceCount();
        if (this$invoiceCount == null ? other$invoiceCount != null : !this$invoiceCount.equals(other$invoiceCount))
            return false;
        // The item list is compared with List.equals, which requires the same size and
        // pairwise-equal elements in the same order. Equality therefore also depends on how
        // FscBillMailItemBO defines equals.
        final Object this$billMailItemBOS = this.getBillMailItemBOS();
        final Object other$billMailItemBOS = other.getBillMailItemBOS();
        if (this$billMailItemBOS == null ? other$billMailItemBOS != null : !this$billMailItemBOS.equals(other$billMailItemBOS))
            return false;
        return true;
    }

    /**
     * Subclasses that add fields should override this method, together with equals and hashCode,
     * so that a plain FscBillMailBO is never treated as equal to them.
     */
    @Override
    protected boolean canEqual(final Object other) {
        return other instanceof FscBillMailBO;
    }

    /**
     * Uses the same fields and the same order as equals, so objects that compare equal always
     * produce the same hash. Mutating any field, or the list returned by getBillMailItemBOS,
     * changes the hash of an object already stored in a hash-based collection.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        // Seeding with the base-class hash makes inherited state contribute, which mirrors the
        // super.equals check in equals.
        int result = super.hashCode();
        final Object $makeId = this.getMakeId();
        // Each step multiplies the running value by 59 and adds the field's hash, or 43 when the
        // field is null. For example, with a seed of 0 and the first two fields null, the result
        // is 0*59+43 = 43, then 43*59+43 = 2580. Int overflow on long chains wraps silently, which
        // is harmless for hashing.
        result = result * PRIME + ($makeId == null ? 43 : $makeId.hashCode());
        final Object $makeName = this.getMakeName();
        result = result * PRIME + ($makeName == null ? 43 : $makeName.hashCode());
        final Object $receiveId = this.getReceiveId();
        result = result * PRIME + ($receiveId == null ? 43 : $receiveId.hashCode());
        final Object $receiveOrgName = this.getReceiveOrgName();
        result = result * PRIME + ($receiveOrgName == null ? 43 : $receiveOrgName.hashCode());
        final Object $receiveName = this.getReceiveName();
        result = result * PRIME + ($receiveName == null ? 43 : $receiveName.hashCode());
        final Object $sendOrder = this.getSendOrder();
        result = result * PRIME + ($sendOrder == null ? 43 : $sendOrder.hashCode());
        final Object $receivePhone = this.getReceivePhone();
        result = result * PRIME + ($receivePhone == null ? 43 : $receivePhone.hashCode());
        final Object $province = this.getProvince();
        result = result * PRIME + ($province == null ? 43 : $province.hashCode());
        final Object $city = this.getCity();
        result = result * PRIME + ($city == null ? 43 : $city.hashCode());
        final Object $area = this.getArea();
        result = result * PRIME + ($area == null ? 43 : $area.hashCode());
        final Object $town = this.getTown();
        result = result * PRIME + ($town == null ? 43 : $town.hashCode());
        final Object $address = this.getAddress();
        result = result * PRIME + ($address == null ? 43 : $address.hashCode());
        final Object $buyName = this.getBuyName();
        result = result * PRIME + ($buyName == null ? 43 : $buyName.hashCode());
        final Object $invoiceCount = this.getInvoiceCount();
        result = result * PRIME + ($invoiceCount == null ? 43 : $invoiceCount.hashCode());
        final Object $billMailItemBOS = this.getBillMailItemBOS();
        result = result * PRIME + ($billMailItemBOS == null ? 43 : $billMailItemBOS.hashCode());
        return result;
    }

    public Long getMakeId() {
        return this.makeId;
    }

    public String getMakeName() {
        return this.makeName;
    }

    public Long getReceiveId() {
        return this.receiveId;
    }

    public String getReceiveOrgName() {
        return this.receiveOrgName;
    }

    public String getReceiveName() {
        return this.receiveName;
    }

    public String getSendOrder() {
        return this.sendOrder;
    }

    public String getReceivePhone() {
        return this.receivePhone;
    }

    public String getProvince() {
        return this.province;
    }

    public String getCity() {
        return this.city;
    }

    public String getArea() {
        return this.area;
    }

    public String getTown() {
        return this.town;
    }

    public String getAddress() {
        return this.address;
    }

    public String getBuyName() {
        return this.buyName;
    }

    public Integer getInvoiceCount() {
        return this.invoiceCount;
    }

    /**
     * Returns the stored list itself rather than a copy, so changes a caller makes to it are
     * visible through this object and affect equals and hashCode.
     */
    public List<FscBillMailItemBO> getBillMailItemBOS() {
        return this.billMailItemBOS;
    }

    /**
     * Like the other setters, this stores the argument as given with no null or range check, so
     * validation must happen in the caller.
     */
    public void setMakeId(final Long makeId) {
        this.makeId = makeId;
    }

    public void setMakeName(final String makeName) {
        this.makeName = makeName;
    }

    public void setReceiveId(final Long receiveId) {
        this.receiveId = receiveId;
    }

    public void setReceiveOrgName(final String receiveOrgName) {
        this.receiveOrgName = receiveOrgName;
    }

    public void setReceiveName(final String receiveName) {
        this.receiveName = receiveName;
    }

    public void setSendOrder(final String sendOrder) {
        this.sendOrder = sendOrder;
    }

    public void setReceivePhone(final String receivePhone) {
        this.receivePhone = receivePhone;
    }

    public void setProvince(final String province) {
        this.province = province;
    }

    public void setCity(final String city) {
        this.city = city;
    }

    public void setArea(final String area) {
        this.area = area;
    }

    public void setTown(final String town) {
        this.town = town;
    }

    public void setAddress(final String address) {
        this.address = address;
    }

    public void setBuyName(final String buyName) {
        this.buyName = buyName;
    }

    /**
     * The count is stored independently of the item list. Nothing here makes invoiceCount agree
     * with the size of billMailItemBOS.
     */
    public void setInvoiceCount(final Integer invoiceCount) {
        this.invoiceCount = invoiceCount;
    }

    /**
     * Keeps a reference to the caller's list. Later changes the caller makes to that list show up
     * in this object.
     */
    public void setBillMailItemBOS(final List<FscBillMailItemBO> billMailItemBOS) {
        this.billMailItemBOS = billMailItemBOS;
    }

    /**
     * Builds the text by concatenating every field declared here in declaration order. Null fields
     * print as "null", and the item list prints through its own toString, which in turn calls each
     * item's toString. Inherited base-class fields are not included because super.toString is
     * never called.
     */
    @Override
    public String toString() {
        return "FscBillMailBO(makeId=" + this.getMakeId() + ", makeName=" + this.getMakeName() + ", receiveId=" + this.getReceiveId() + ", receiveOrgName=" + this.getReceiveOrgName() + ", receiveName=" + this.getReceiveName() + ", sendOrder=" + this.getSendOrder() + ", receivePhone=" + this.getReceivePhone() + ", province=" + this.getProvince() + ", city=" + this.getCity() + ", area=" + this.getArea() + ", town=" + this.getTown() + ", address=" + this.getAddress() + ", buyName=" + this.getBuyName() + ", invoiceCount=" + this.getInvoiceCount() + ", billMailItemBOS=" + this.getBillMailItemBOS() + ")";
    }
}
