/*
 * Spring component holding the index and type names for documents, invoices and the two taxpayer
 * lookups. Each name is read from a property with a built-in default. Lombok generates getters,
 * setters, equals, hashCode and toString.
 */
package com.zenronix.fsc.extension.config;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

@Component
@Data
@EqualsAndHashCode
@ToString
public class BkFscEsConfig {

    /**
     * Each name and each type is read separately, so setting only es.fsc.index.name still leaves
     * the type as fsc_order_list.
     */
    @Value("${es.fsc.index.name:fsc_order_index}")
    private String orderIndexName;         // 单据查询索引name

    @Value("${es.fsc.type.name:fsc_order_list}")
    private String orderIndexType;         //单据查询索引type

    @Value("${es.fsc.invoice.index.name:fsc_invoice_index}")
    private String invoiceIndexName;         // 发票查询索引name

    @Value("${es.fsc.invoice.type.name:fsc_invoice_list}")
    private String invoiceIndexType;         //发票查询索引type

    @Value("${es.fsc.mail.name.index.name:fsc_mail_name_index}")
    private String mailByNameIndexName;      //纳税人索引

    @Value("${es.fsc.mail.name.type.name:fsc_mail_name_list}")
    private String mailByNameIndexType;

    @Value("${es.fsc.mail.no.index.name:fsc_mail_no_index}")
    private String mailByNoIndexName;        //纳税人识别号索引

    @Value("${es.fsc.mail.no.type.name:fsc_mail_no_list}")
    private String mailByNoIndexType;

}
