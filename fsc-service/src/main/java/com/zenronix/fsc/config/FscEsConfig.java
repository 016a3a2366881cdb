package com.zenronix.fsc.config;

import lombok.Data;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

/**
 * @Description elasticSearch 配置
 */

@Data
@Component
public class FscEsConfig {

    /**
     * 默认索引名
     */
    @Value("${es.fsc.index.name:fsc_order_index}")
    private String orderIndexName;

    /**
     * 默认索引类型
     */
    @Value("${es.fsc.type.name:fsc_order_list}")
    private String orderIndexType;

    /**
     * 默认索引名
     */
    @Value("${es.fsc.invoice.index.name:fsc_invoice_index}")
    private String invoiceIndexName;

    /**
     * 默认索引类型
     */
    @Value("${es.fsc.invoice.type.name:fsc_invoice_list}")
    private String invoiceIndexType;

    /**
     * 默认邮件索引名
     */
    @Value("${es.fsc.mail.name.index.name:fsc_mail_name_index}")
    private String mailByNameIndexName;

    /**
     * 默认邮件索引类型
     */
    @Value("${es.fsc.mail.name.type.name:fsc_mail_name_list}")
    private String mailByNameIndexType;

    /**
     * 默认索引名
     */
    @Value("${es.fsc.mail.no.index.name:fsc_mail_no_index}")
    private String mailByNoIndexName;

    /**
     * 默认索引类型
     */
    @Value("${es.fsc.mail.no.type.name:fsc_mail_no_list}")
    private String mailByNoIndexType;

}
