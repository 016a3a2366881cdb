/*
 * On each cron trigger set by the property, builds an empty balance-checking request and hands it
 * to the balance-checking service, with no master check.
 */
package com.zenronix.fsc.settle.job;

import com.zenronix.fsc.settle.busi.api.BusiAccountBalanceCheckingService;
import com.zenronix.fsc.settle.busi.api.bo.BusiAccountBalanceCheckingReqBO;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.scheduling.annotation.Scheduled;
import org.springframework.stereotype.Component;

/**
 * 平安账户余额对账处理
 *
 */
@Component
public class PingAnAccoutingBalanceJob {

    @Autowired
    private BusiAccountBalanceCheckingService busiAccountBalanceCheckingService;


    /**
     * No master check here, so this runs on every instance the trigger fires on.
     */
    @Scheduled(cron = "${fsc.settle.job.ping-an-accouting-balance}")
    public void execute() {
        // No fields are set, so the request carries only its defaults.
        BusiAccountBalanceCheckingReqBO busiAccountBalanceCheckingReqBO = new BusiAccountBalanceCheckingReqBO();

        // Exceptions are not caught here, so they reach Spring's scheduler.
        busiAccountBalanceCheckingService.process(busiAccountBalanceCheckingReqBO);
    }
}
