/*
 * Holds one bill's buyer, seller and goods data as plain strings, with a getter and setter per
 * field and a toString that prints every field. Nothing is validated, parsed or defaulted, so
 * every field starts null and callers own formats and any conversion.
 */
package com.zenronix.fsc.settle.intfce.bo;

/**
 * Unlike the request object beside it, this class does not implement Serializable, so passing an
 * instance straight to Java object serialization throws NotSerializableException.
 */
public class SingleBillInfo {
    private String bill_no;//业务流水号
    private String buyer_name;//购买方信息-名称
    private String buyer_tax;//购买方信息-税号
    private String buyer_addr;//购买方信息-地址
    private String buyer_tel;//购买方信息-电话
    private String buyer_bank;//购买方信息-银行
    private String buyer_acc;//购买方信息-银行账户
    private String seller_addr;//销售方信息-地址
    private String seller_tel;//销售方信息-电话
    private String seller_bank;//销售方信息-银行
    private String seller_acc;//销售方信息-银行账户
    private String notes;//销售方信息-备注
    private String invoice_type;//发票类型
    private String materiel_name;//商品信息
    /**
     * Kept as free text with no length or format limit, and stays null until setMateriel_standard
     * is called.
     */
    private String materiel_standard;
    private String materiel_unit;
    /**
     * Quantity is text, so a value like "2.5" is kept exactly as given and no arithmetic happens
     * in this class.
     */
    private String quantity;//数量
    private String tax_class_code;//税收分类编码
    /**
     * price, amount and tax are Strings rather than numbers, so "12.50" keeps its trailing zero
     * and no rounding is applied; this class does not check that amount matches price times
     * quantity.
     */
    private String price;
    private String amount;
    private String tax;
    /**
     * Held as given with no form enforced, so "0.13" and "13%" are both accepted; readers must
     * agree on one form.
     */
    private String tax_rate;
    /**
     * Carried unchanged; this class attaches no meaning to its value.
     */
    private String tax_flag;

    public String getBill_no() {
        return bill_no;
    }

    /**
     * Setters store the reference as given, including null or empty strings, and return void, so
     * calls cannot be chained.
     */
    public void setBill_no(String bill_no) {
        this.bill_no = bill_no;
    }

    public String getBuyer_name() {
        return buyer_name;
    }

    public void setBuyer_name(String buyer_name) {
        this.buyer_name = buyer_name;
    }

    public String getBuyer_tax() {
        return buyer_tax;
    }

    public void setBuyer_tax(String buyer_tax) {
        this.buyer_tax = buyer_tax;
    }

    public String getBuyer_addr() {
        return buyer_addr;
    }

    public void setBuyer_addr(String buyer_addr) {
        this.buyer_addr = buyer_addr;
    }

    public String getBuyer_tel() {
        return buyer_tel;
    }

    public void setBuyer_tel(String buyer_tel) {
        this.buyer_tel = buyer_tel;
    }

    public String getBuyer_bank() {
        return buyer_bank;
    }

    public void setBuyer_bank(String buyer_bank) {
        this.buyer_bank = buyer_bank;
    }

    public String getBuyer_acc() {
        return buyer_acc;
    }

    public void setBuyer_acc(String buyer_acc) {
        this.buyer_acc = buyer_acc;
    }

    public String getSeller_addr() {
        return seller_addr;
    }

    public void setSeller_addr(String seller_addr) {
        this.seller_addr = seller_addr;
    }

    public String getSeller_tel() {
        return seller_tel;
    }

    public void setSeller_tel(String seller_tel) {
        this.seller_tel = seller_tel;
    }

    public String getSeller_bank() {
        return seller_bank;
    }

    public void setSeller_bank(String seller_bank) {
        this.seller_bank = seller_bank;
    }

    public String getSeller_acc() {
        return seller_acc;
    }

    public void setSeller_acc(String seller_acc) {
        this.seller_acc = seller_acc;
    }

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public String getInvoice_type() {
        return invoice_type;
    }

    public void setInvoice_type(String invoice_type) {
        this.invoice_type = invoice_type;
    }

    public String getMateriel_name() {
        return materiel_name;
    }

    public void setMateriel_name(String materiel_name) {
        this.materiel_name = materiel_name;
    }

    public String getMateriel_standard() {
        return materiel_standard;
    }

    public void setMateriel_standard(String materiel_standard) {
        this.materiel_standard = materiel_standard;
    }

    public String getMateriel_unit() {
        return materiel_unit;
    }

    public void setMateriel_unit(String materiel_unit) {
        this.materiel_unit = materiel_unit;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public String getTax_class_code() {
        return tax_class_code;
    }

    public void setTax_class_code(String tax_class_code) {
        this.tax_class_code = tax_class_code;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getTax() {
        return tax;
    }

    public void setTax(String tax) {
        this.tax = tax;
    }

    public String getTax_rate() {
        return tax_rate;
    }

    public void setTax_rate(String tax_rate) {
        this.tax_rate = tax_rate;
    }

    public String getTax_flag() {
        return tax_flag;
    }

    public void setTax_flag(String tax_flag) {
        this.tax_flag = tax_flag;
    }

    @Override
    public String toString() {
        // Concatenates every field in declaration order, printing null fields as "null"; buyer and
        // seller bank accounts and the buyer tax number appear in full, so any log of this string
        // carries them.
        return "SingleBillInfo [bill_no=" + bill_no + ", buyer_name=" + buyer_name + ", buyer_tax=" + buyer_tax
            + ", buyer_addr=" + buyer_addr + ", buyer_tel=" + buyer_tel + ", buyer_bank=" + buyer_bank
            + ", buyer_acc=" + buyer_acc + ", seller_addr=" + seller_addr + ", seller_tel=" + seller_tel
            + ", seller_bank=" + seller_bank + ", seller_acc=" + seller_acc + ", notes=" + notes + ", invoice_type="
            + invoice_type + ", materiel_name=" + materiel_name + ", materiel_standard=" + materiel_standard
            + ", materiel_unit=" + materiel_unit + ", quantity=" + quantity + ", tax_class_code=" + tax_class_code
            + ", price=" + price + ", amount=" + amount + ", tax=" + tax + ", tax_rate=" + tax_rate + ", tax_flag="
            + tax_flag + "]";
    }
}
