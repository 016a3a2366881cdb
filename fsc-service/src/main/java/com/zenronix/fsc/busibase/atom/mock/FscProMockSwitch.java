/*
 * Spring bean holding one boolean per external system, each bound from a fsc.mock.switch property
 * and true when that property is absent. Lombok @Data generates the accessors that other beans
 * read.
 */
package com.zenronix.fsc.busibase.atom.mock;

import lombok.Data;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

/**
 * Mock switches for external systems, read from configuration.
 */
@Component
@Data
public class FscProMockSwitch {

    @Value("${fsc.mock.switch.umc:true}")
    private boolean umc;

    @Value("${fsc.mock.switch.uoc:true}")
    private boolean uoc;

    @Value("${fsc.mock.switch.ucc:true}")
    private boolean ucc;

    @Value("${fsc.mock.switch.agreement:true}")
    private boolean agreement;

    @Value("${fsc.mock.switch.contract:true}")
    private boolean contract;

    @Value("${fsc.mock.switch.active:true}")
    private boolean active;

    @Value("${fsc.mock.switch.uec:true}")
    private boolean uec;

    @Value("${fsc.mock.switch.plan:true}")
    private boolean plan;

    /**
     * planDb and ESB bind to keys nested under fsc.mock.switch.plan, so each is set apart from the
     * plan switch itself.
     */
    @Value("${fsc.mock.switch.plan.database:true}")
    private boolean planDb;

    @Value("${fsc.mock.switch.plan.ESB:true}")
    private boolean ESB;

}
