/*
 * Holds the index and type name strings for the es.fsc.* properties as one Spring bean whose
 * fields Spring fills at startup. Each @Value placeholder carries a default after the colon, so an
 * unset property leaves that default name in place instead of failing startup. Callers inject the
 * bean and read names through the getters, and the setters can replace a name afterwards. equals,
 * hashCode and toString are written out by hand and cover only the ten fields declared before
 * them, so the item, statistical and refund names never affect them.
 */
package com.zenronix.fsc.busibase.config;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

import lombok.Data;
@Component
@Data
public class FscEsConfig {
    /**
     * 索引名
     */
    @Value("${es.fsc.index.name:fsc_order_index}")
    private String orderIndexName;
    /**
     * 类型名
     */
    @Value("${es.fsc.type.name:fsc_order_list}")
    private String orderIndexType;

    /**
     * 索引名
     */
    @Value("${es.fsc.invoice.index.name:fsc_invoice_index}")
    private String invoiceIndexName;
    /**
     * 类型名
     */
    @Value("${es.fsc.invoice.type.name:fsc_invoice_list}")
    private String invoiceIndexType;

    /**
     * 邮件名称索引
     */
    @Value("${es.fsc.mail.name.index.name:fsc_mail_name_index}")
    private String mailByNameIndexName;
    /**
     * 邮件名称索引类型
     */
    @Value("${es.fsc.mail.name.type.name:fsc_mail_name_list}")
    private String mailByNameIndexType;

    /**
     * 邮件索引
     */
    @Value("${es.fsc.mail.no.index.name:fsc_mail_no_index}")
    private String mailByNoIndexName;
    /**
     * 邮件索引类型
     */
    @Value("${es.fsc.mail.no.type.name:fsc_mail_no_list}")
    private String mailByNoIndexType;

    /**
     * 银行账户
     */
    @Value("${es.fsc.bank.check.index.name:fsc_bank_check_index}")
    private String bankCheckIndexName;
    /**
     * 银行账户类型
     */
    @Value("${es.fsc.bank.check.type.name:fsc_bank_check_list}")
    private String bankCheckIndexType;

    /**
     * Returns the injected property value, or the placeholder default when the property is unset.
     * It is null only after a setter stored null.
     */
    public String getOrderIndexName() {
        return orderIndexName;
    }

    public String getOrderIndexType() {
        return orderIndexType;
    }

    public String getInvoiceIndexName() {
        return invoiceIndexName;
    }

    public String getInvoiceIndexType() {
        return invoiceIndexType;
    }

    public String getMailByNameIndexName() {
        return mailByNameIndexName;
    }

    public String getMailByNameIndexType() {
        return mailByNameIndexType;
    }

    public String getMailByNoIndexName() {
        return mailByNoIndexName;
    }

    public String getMailByNoIndexType() {
        return mailByNoIndexType;
    }

    public String getBankCheckIndexName() {
        return bankCheckIndexName;
    }

    public String getBankCheckIndexType() {
        return bankCheckIndexType;
    }

    /**
     * Overwrites the value on the shared bean, so every holder of the bean sees the new name from
     * then on.
     */
    public void setOrderIndexName(String orderIndexName) {
        this.orderIndexName = orderIndexName;
    }

    public void setOrderIndexType(String orderIndexType) {
        this.orderIndexType = orderIndexType;
    }

    public void setInvoiceIndexName(String invoiceIndexName) {
        this.invoiceIndexName = invoiceIndexName;
    }

    public void setInvoiceIndexType(String invoiceIndexType) {
        this.invoiceIndexType = invoiceIndexType;
    }

    public void setMailByNameIndexName(String mailByNameIndexName) {
        this.mailByNameIndexName = mailByNameIndexName;
    }

    public void setMailByNameIndexType(String mailByNameIndexType) {
        this.mailByNameIndexType = mailByNameIndexType;
    }

    public void setMailByNoIndexName(String mailByNoIndexName) {
        this.mailByNoIndexName = mailByNoIndexName;
    }

    public void setMailByNoIndexType(String mailByNoIndexType) {
        this.mailByNoIndexType = mailByNoIndexType;
    }

    public void setBankCheckIndexName(String bankCheckIndexName) {
        this.bankCheckIndexName = bankCheckIndexName;
    }

    public void setBankCheckIndexType(String bankCheckIndexType) {
        this.bankCheckIndexType = bankCheckIndexType;
    }

    /**
     * Two configs are equal when the ten fields declared above this method match pairwise, with
     * two nulls counting as a match. The six fields declared after toString are not compared.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscEsConfig)) return false;
        final FscEsConfig other = (FscEsConfig) o;
        // Asks the other object's canEqual as well, so a subclass that overrides canEqual can
        // refuse to equal a plain FscEsConfig, and equality stays symmetric.
        if (!other.canEqual((Object) this)) return false;
        final Object this$orderIndexName = this.getOrderIndexName();
        final Object other$orderIndexName = other.getOrderIndexName();
        // A null here matches only a null there. Otherwise String.equals decides, so the
        // comparison is case-sensitive and exact.
        if (this$orderIndexName == null ? other$orderIndexName != null : !this$orderIndexName.equals(other$orderIndexName))
            return false;
        final Object this$orderIndexType = this.getOrderIndexType();
        final Object other$orderIndexType = other.getOrderIndexType();
        if (this$orderIndexType == null ? other$orderIndexType != null : !this$orderIndexType.equals(other$orderIndexType))
            return false;
        final Object this$invoiceIndexName = this.getInvoiceIndexName();
        final Object other$invoiceIndexName = other.getInvoiceIndexName();
        if (this$invoiceIndexName == null ? other$invoiceIndexName != null : !this$invoiceIndexName.equals(other$invoiceIndexName))
            return false;
        final Object this$invoiceIndexType = this.getInvoiceIndexType();
        final Object other$invoiceIndexType = other.getInvoiceIndexType();
        if (this$invoiceIndexType == null ? other$invoiceIndexType != null : !this$invoiceIndexType.equals(other$invoiceIndexType))
            return false;
        final Object this$mailByNameIndexName = this.getMailByNameIndexName();
        final Object other$mailByNameIndexName = other.getMailByNameIndexName();
        if (this$mailByNameIndexName == null ? other$mailByNameIndexName != null : !this$mailByNameIndexName.equals(other$mailByNameIndexName))
            return false;
        final Object this$mailByNameIndexType = this.getMailByNameIndexType();
        final Object other$mailByNameIndexType = other.getMailByNameIndexType();
        if (this$mailByNameIndexType == null ? other$mailByNameIndexType != null : !this$mailByNameIndexType.equals(other$mailByNameIndexType))
            return false;
        final Object this$mailByNoIndexName = this.getMailByNoIndexName();
        final Object other$mailByNoIndexName = other.getMailByNoIndexName();
        if (this$mailByNoIndexName == null ? other$mailByNoIndexName != null : !this$mailByNoIndexName.equals(other$mailByNoIndexName))
            return false;
        final Object this$mailByNoIndexType = this.getMailByNoIndexType();
        final Object other$mailByNoIndexType = other.getMailByNoIndexType();
        if (this$mailByNoIndexType == null ? other$mailByNoIndexType != null : !this$mailByNoIndexType.equals(other$mailByNoIndexType))
            return false;
        final Object this$bankCheckIndexName = this.getBankCheckIndexName();
        final Object other$bankCheckIndexName = other.getBankCheckIndexName();
        if (this$bankCheckIndexName == null ? other$bankCheckIndexName != null : !this$bankCheckIndexName.equals(other$bankCheckIndexName))
            return false;
        final Object this$bankCheckIndexType = this.getBankCheckIndexType();
        final Object other$bankCheckIndexType = other.getBankCheckIndexType();
        if (this$bankCheckIndexType == null ? other$bankCheckIndexType != null : !this$bankCheckIndexType.equals(other$bankCheckIndexType))
            return false;
        // Reached only after all ten pairs matched.
        return true;
    }

    /**
     * Subclasses that add state can override this to return false for plain FscEsConfig instances.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscEsConfig;
    }

    /**
     * Folds the same ten fields in the same order as equals, so equal configs always get equal
     * hashes.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $orderIndexName = this.getOrderIndexName();
        // Each step multiplies the running value by 59 and adds the field's hash, or 43 for null.
        // With every field null, the first two steps give 1*59+43=102, then 102*59+43=6061. Int
        // overflow wraps silently, so large hashes never throw.
        result = result * PRIME + ($orderIndexName == null ? 43 : $orderIndexName.hashCode());
        final Object $orderIndexType = this.getOrderIndexType();
        result = result * PRIME + ($orderIndexType == null ? 43 : $orderIndexType.hashCode());
        final Object $invoiceIndexName = this.getInvoiceIndexName();
        result = result * PRIME + ($invoiceIndexName == null ? 43 : $invoiceIndexName.hashCode());
        final Object $invoiceIndexType = this.getInvoiceIndexType();
        result = result * PRIME + ($invoiceIndexType == null ? 43 : $invoiceIndexType.hashCode());
        final Object $mailByNameIndexName = this.getMailByNameIndexName();
        result = result * PRIME + ($mailByNameIndexName == null ? 43 : $mailByNameIndexName.hashCode());
        final Object $mailByNameIndexType = this.getMailByNameIndexType();
        result = result * PRIME + ($mailByNameIndexType == null ? 43 : $mailByNameIndexType.hashCode());
        final Object $mailByNoIndexName = this.getMailByNoIndexName();
        result = result * PRIME + ($mailByNoIndexName == null ? 43 : $mailByNoIndexName.hashCode());
        final Object $mailByNoIndexType = this.getMailByNoIndexType();
        result = result * PRIME + ($mailByNoIndexType == null ? 43 : $mailByNoIndexType.hashCode());
        final Object $bankCheckIndexName = this.getBankCheckIndexName();
        result = result * PRIME + ($bankCheckIndexName == null ? 43 : $bankCheckIndexName.hashCode());
        final Object $bankCheckIndexType = this.getBankCheckIndexType();
        result = result * PRIME + ($bankCheckIndexType == null ? 43 : $bankCheckIndexType.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Prints only the ten compared fields by name, so the item, statistical and refund names
        // never show in log output of this bean.
        return "FscEsConfig(orderIndexName=" + this.getOrderIndexName() + ", orderIndexType=" + this.getOrderIndexType() + ", invoiceIndexName=" + this.getInvoiceIndexName() + ", invoiceIndexType=" + this.getInvoiceIndexType() + ", mailByNameIndexName=" + this.getMailByNameIndexName() + ", mailByNameIndexType=" + this.getMailByNameIndexType() + ", mailByNoIndexName=" + this.getMailByNoIndexName() + ", mailByNoIndexType=" + this.getMailByNoIndexType() + ", bankCheckIndexName=" + this.getBankCheckIndexName() + ", bankCheckIndexType=" + this.getBankCheckIndexType() + ")";
    }

    /**
     * fsc订单明细表
     */
    @Value("${es.fsc.index.item.name:fsc_order_item_index}")
    private String orderItemIndexName;

    /**
     * Type name for the item index. Like the other late fields, it is read through the
     * Lombok-generated accessors and is left out of equals, hashCode and toString.
     */
    @Value("${es.fsc.type.item.name:fsc_order_item_list}")
    private String orderItemIndexType;

    /**
     * 统计
     */
    @Value("${es.fsc.statistical.index.name:fsc_order_statistical_index}")
    private String fscStatisticalIndexName;

    /**
     * Type name paired with the statistical index name above. The default applies when the
     * property is absent.
     */
    @Value("${es.fsc.statistical.type.name:fsc_order_statistical_list}")
    private String fscStatisticalIndexType;

    /**
     * 退款
     */
    @Value("${es.fsc.refund.index.name:fsc_refund_index}")
    private String refundIndexName;

    /**
     * Type name paired with the refund index name. It is the last injected field and, like the
     * five before it, plays no part in equality or hashing.
     */
    @Value("${es.fsc.refund.type.name:fsc_refund_list}")
    private String refundIndexType;
}
