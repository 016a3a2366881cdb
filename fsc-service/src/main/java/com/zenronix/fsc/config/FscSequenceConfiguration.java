/*
 * Registers four named OrderSequence beans: accountNo, ecomInvoiceBatchNo, adjustmentApplyNo and
 * frozenBillNo. Each is an OrderSequenceImpl built from its own key string and the DataSource
 * qualified as orderDataSource. Callers must select a series by bean name, because all four beans
 * share one type and injecting by type alone cannot pick between them.
 */
package com.zenronix.fsc.config;

import com.ohaotian.plugin.db.OrderSequence;
import com.ohaotian.plugin.db.impl.OrderSequenceImpl;

import javax.sql.DataSource;

import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

/**
 * The number series the finance services take by name: account numbers and e-commerce invoice
 * batch numbers, each a sequence of the "orderDataSource" database.
 */
@Configuration
public class FscSequenceConfiguration {

    @Bean("accountNo")
    public OrderSequence accountNo(@Qualifier("orderDataSource") DataSource dataSource) {
        // Each factory method receives the same orderDataSource bean, so the four sequences differ
        // only in their key string.
        return new OrderSequenceImpl("ACCOUNT_NO", dataSource);
    }

    @Bean("ecomInvoiceBatchNo")
    public OrderSequence ecomInvoiceBatchNo(@Qualifier("orderDataSource") DataSource dataSource) {
        return new OrderSequenceImpl("ECOM_INVOICE_BATCH_NO", dataSource);
    }

    @Bean("adjustmentApplyNo")
    public OrderSequence adjustmentApplyNo(@Qualifier("orderDataSource") DataSource dataSource) {
        return new OrderSequenceImpl("ADJUSTMENT_APPLY_NO", dataSource);
    }

    @Bean("frozenBillNo")
    public OrderSequence frozenBillNo(@Qualifier("orderDataSource") DataSource dataSource) {
        return new OrderSequenceImpl("FROZEN_BILL_NO", dataSource);
    }
}
