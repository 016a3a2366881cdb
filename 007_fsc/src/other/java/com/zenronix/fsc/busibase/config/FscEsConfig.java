/*
 * Spring component holding the search index and type names for fsc orders, order items, invoices,
 * mail by name, mail by number, statistics and refunds. Each name is injected from its own
 * property and falls back to the default after the colon when that property is unset. Lombok @Data
 * generates the getters that other beans use to read these names.
 */
package com.zenronix.fsc.busibase.config;

import lombok.Data;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

@Component
@Data
public class FscEsConfig {

    /**
     * fsc订单主表
     */
    @Value("${es.fsc.index.name:fsc_order_index}")
    private String orderIndexName;
    /**
     * Each type property is read separately from its index property, so overriding only one of a
     * pair leaves the other at its default.
     */
    @Value("${es.fsc.type.name:fsc_order_list}")
    private String orderIndexType;

    /**
     * fsc订单明细表
     */
    @Value("${es.fsc.index.item.name:fsc_order_item_index}")
    private String orderItemIndexName;
    @Value("${es.fsc.type.item.name:fsc_order_item_list}")
    private String orderItemIndexType;

    /**
     * 发票
     */
    @Value("${es.fsc.invoice.index.name:fsc_invoice_index}")
    private String invoiceIndexName;
    @Value("${es.fsc.invoice.type.name:fsc_invoice_list}")
    private String invoiceIndexType;

    /**
     * 邮件名称
     */
    @Value("${es.fsc.mail.name.index.name:fsc_mail_name_index}")
    private String mailByNameIndexName;
    @Value("${es.fsc.mail.name.type.name:fsc_mail_name_list}")
    private String mailByNameIndexType;

    /**
     * 邮件编号
     */
    @Value("${es.fsc.mail.no.index.name:fsc_mail_no_index}")
    private String mailByNoIndexName;
    @Value("${es.fsc.mail.no.type.name:fsc_mail_no_list}")
    private String mailByNoIndexType;

    /**
     * 统计
     */
    @Value("${es.fsc.statistical.index.name:fsc_order_statistical_index}")
    private String fscStatisticalIndexName;
    @Value("${es.fsc.statistical.type.name:fsc_order_statistical_list}")
    private String fscStatisticalIndexType;

    /**
     * 退款
     */
    @Value("${es.fsc.refund.index.name:fsc_refund_index}")
    private String refundIndexName;
    @Value("${es.fsc.refund.type.name:fsc_refund_list}")
    private String refundIndexType;
}
