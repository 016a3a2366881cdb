/*
 * Registers one consumer bean for supplier-name change messages. Its id, topic and one-element tag
 * array come from placeholders that fall back to their own key names, or to "*" for the tag.
 */
package com.zenronix.fsc.common.config;

import com.zenronix.fsc.common.consumer.FscModifySupplierNameTaskConsumer;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

@Configuration
public class FscModifySupplierNameTaskConfiguration {

    @Value("${MODITY_SUP_NAME_PID:MODITY_SUP_NAME_PID}")
    private String fscModifySupplierNameTaskPid;

    @Value("${MODITY_SUP_NAME_FSC_CID:MODITY_SUP_NAME_FSC_CID}")
    private String fscModifySupplierNameTaskCid;

    @Value("${MODITY_SUP_NAME_TOPIC:MODITY_SUP_NAME_TOPIC}")
    private String fscModifySupplierNameTaskTopic;

    @Value("${MODITY_SUP_NAME_TAG:*}")
    private String fscModifySupplierNameTaskTag;


    @Bean("fscModifySupplierNameTaskConsumer")
    public FscModifySupplierNameTaskConsumer fscModifySupplierNameTaskConsumer() {
        // Only the consumer id, the topic and the tag are applied to the consumer.
        FscModifySupplierNameTaskConsumer fscModifySupplierNameTaskConsumer = new FscModifySupplierNameTaskConsumer();
        fscModifySupplierNameTaskConsumer.setId(fscModifySupplierNameTaskCid);
        fscModifySupplierNameTaskConsumer.setSubject(fscModifySupplierNameTaskTopic);
        // The consumer takes an array of tags, so the single configured value is wrapped.
        String[] tags = {fscModifySupplierNameTaskTag};
        fscModifySupplierNameTaskConsumer.setTags(tags);
        return fscModifySupplierNameTaskConsumer;
    }
}
