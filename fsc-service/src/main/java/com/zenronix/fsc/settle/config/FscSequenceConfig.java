/*
 * Registers the service's numbering beans. The constructor receives FscProperties, the data source
 * qualified as orderDataSource and the properties loader. Each OrderSequence bean pairs one
 * sequence name with that single data source, and only generalSequence takes its name from
 * configuration. Many beans share the OrderSequence type, so a dependent must select one by its
 * bean name, not by type alone. The two SequenceNoService beans are given only a sequence name
 * here and are kept out of autowiring.
 */
package com.zenronix.fsc.settle.config;

import com.zenronix.fsc.settle.atom.SequenceNoService;
import com.zenronix.fsc.settle.atom.impl.SequenceNoServiceImpl;

import com.alibaba.druid.pool.DruidDataSource;
import com.ohaotian.plugin.db.OrderSequence;
import com.ohaotian.plugin.db.impl.OrderSequenceImpl;
import com.ohaotian.plugin.loader.PropertiesFileLoader;

import java.util.Properties;

import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

@Configuration
public class FscSequenceConfig {

    private final FscProperties fscProperties;

    private final DruidDataSource dataSource;

    private final PropertiesFileLoader propertiesFileLoader;

    /**
     * The qualifiers select beans by name, so renaming the orderDataSource or propertiesFileLoader
     * bean breaks this wiring.
     */
    public FscSequenceConfig(FscProperties fscProperties, @Qualifier("orderDataSource") DruidDataSource dataSource,
                             @Qualifier("propertiesFileLoader") PropertiesFileLoader propertiesFileLoader) {
        this.fscProperties = fscProperties;
        this.dataSource = dataSource;
        this.propertiesFileLoader = propertiesFileLoader;
    }

    /**
     * Publishes the loader's Properties under the bean name propertyConfigurer, so other beans can
     * inject the loaded settings as a plain Properties object.
     */
    @Bean("propertyConfigurer")
    public Properties propertyConfigurer() {
        return propertiesFileLoader.getProperties();
    }


    /**
     * The bean name defaults to the method name, generalSequence. If fsc.sequences.general is not
     * configured, the sequence name passed here is null.
     */
    @Bean
    public OrderSequence generalSequence() {
        return new OrderSequenceImpl(fscProperties.getGeneralSequenceName(), dataSource);
    }

    /*
    *@Description bi流水编号
    */
    @Bean(value = "biTxnSeq")
    public OrderSequence biTxnSeq() {
        return new OrderSequenceImpl("BI_TXN", dataSource);
    }

    @Bean(value = "acctTransInfoSeq")
    public OrderSequence acctTransInfoSeq() {
        return new OrderSequenceImpl("ACCT", dataSource);
    }

    /**
     *平安接口请求流水
     */
    @Bean(value = "pinganReq")
    public OrderSequence pinganReq() {
        return new OrderSequenceImpl("PINGAN_REQ", dataSource);
    }
    /**
     * 收款单号
     */
    @Bean(value = "recAmtConfirmReq")
    public OrderSequence recAmtConfirmReq() {
        return new OrderSequenceImpl("D_REC_AMT_CONFIRM_DOCNUM", dataSource);
    }

    /**
     * 预收单号
     */
    @Bean(value = "advanceReveiveReq")
    public OrderSequence advanceReveiveReq() {
        // The bean name keeps the spelling advanceReveiveReq. It uses D_ADVANCE_RECEIVE_SEQ, which
        // is a different name from the ADVANCE_RECEIVE_SEQ used by the advanceReceiveSeq bean
        // below.
        return new OrderSequenceImpl("D_ADVANCE_RECEIVE_SEQ", dataSource);
    }

    /**
     * 开票申请号
     */
    @Bean(value = "invoiceApplication")
    public OrderSequence invoiceApplicationReq() {
        // The bean is registered as invoiceApplication, not under the method name, so injection
        // points must use that name.
        return new OrderSequenceImpl("INVOICE_APPLICATION", dataSource);
    }

    /**
     * 付款申请单号
     */
    @Bean(value = "payApplicationSeq")
    public OrderSequence payApplicationSeq() {
        return new OrderSequenceImpl("FKSQ", dataSource);
    }
    
    @Bean(value = "materialSeq")
    public OrderSequence materialSeq() {
        return new OrderSequenceImpl("MATERIAL_COLLECT", dataSource);
    }

    /**
     * 发票通知请求流水
     */
    @Bean(value = "invoiceNotificationSeq")
    public OrderSequence invoiceNotificationSeq() {
        return new OrderSequenceImpl("INVOICE_NOTIFICATION_SEQ", dataSource);
    }

    /**
     * 应付单号
     */
    @Bean(value = "payableSeq")
    public OrderSequence payableSeq() {
        return new OrderSequenceImpl("PAYABLE", dataSource);
    }
    /**
     * 应收单号
     */
    @Bean(value = "recvableSeq")
    public OrderSequence recvableSeq() {
        return new OrderSequenceImpl("RECVABLE", dataSource);
    }

    /**
     * 采购入库单号
     */
    @Bean(value = "purchaseStorageSeq")
    public OrderSequence purchaseStorageSeq() {
        return new OrderSequenceImpl("PURCHASE_STORAGE", dataSource);
    }

    /**
     * 销售出库单号
     */
    @Bean(value = "stockOutSeq")
    public OrderSequence stockOutSeq() {
        return new OrderSequenceImpl("STOCK_OUT", dataSource);
    }

    /**
     * 生成orderId
     */
    @Bean(value = "orderIdSeq")
    public OrderSequence orderIdSeq() {
        return new OrderSequenceImpl("ORDER_ID", dataSource);
    }
    
    /**
     * 公共业务结算取号服务
     */
    @Bean(value = "publicSeqNoService")
    public OrderSequence publicSeqNoService() {
        // PUBLIC and PUBLIC2 are distinct sequence names. Both beans are OrderSequence instances,
        // even though their names end in SeqNoService.
        return new OrderSequenceImpl("PUBLIC", dataSource);
    }

    /**
     * 公共业务结算取号服务2
     */
    @Bean(value = "publicSeqNoService2")
    public OrderSequence publicSeqNoService2() {
        return new OrderSequenceImpl("PUBLIC2", dataSource);
    }

    @Bean(value = "billNotificationBatchNoSeq")
    public OrderSequence billNotificationBatchNoSeq() { return new OrderSequenceImpl("BILL_NOTIFICATION_BATCHNO_SEQ", dataSource); }

    @Bean(value = "advanceReceiveSeq")
    public OrderSequence advanceReceiveSeq() {
        return new OrderSequenceImpl("ADVANCE_RECEIVE_SEQ", dataSource);
    }

    /**
     * 预收单序号（推送银行预收），按名称注入
     */
    @Bean(value = "advanceReceiveSeqNoService", autowireCandidate = false)
    public SequenceNoService advanceReceiveSeqNoService() {
        // Setting autowireCandidate = false keeps this bean out of by-type autowiring, so it
        // cannot clash with the other SequenceNoService bean. It is created with new and set up
        // here only with a sequence name.
        SequenceNoServiceImpl sequenceNoService = new SequenceNoServiceImpl();
        sequenceNoService.setSeqName("ADVANCE_RECEIVE_SEQ_NO");
        return sequenceNoService;
    }

    /**
     * 收款确认单序号
     */
    @Bean(value = "recAmtConfirmSeqNoService", autowireCandidate = false)
    public SequenceNoService recAmtConfirmSeqNoService() {
        // Built the same way as advanceReceiveSeqNoService; only the sequence name
        // REC_AMT_CONFIRM_SEQ_NO differs.
        SequenceNoServiceImpl sequenceNoService = new SequenceNoServiceImpl();
        sequenceNoService.setSeqName("REC_AMT_CONFIRM_SEQ_NO");
        return sequenceNoService;
    }
}
