/*
 * On the cron from fsc.settle.job.ping-an-accouting, calls
 * BusiAccountCheckingService.execAcChecking with an empty request. There is no master check, so
 * every instance runs it on each tick.
 */
package com.zenronix.fsc.settle.job;

import com.zenronix.fsc.settle.busi.api.BusiAccountCheckingService;
import com.zenronix.fsc.settle.busi.api.bo.BusiAccountCheckingReqBO;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.scheduling.annotation.Scheduled;
import org.springframework.stereotype.Component;

/**
 * 平安对账处理
 *
 */
@Component
public class PingAnAccoutingJob {

    @Autowired
    private BusiAccountCheckingService busiAccountCheckingService;

    @Scheduled(cron = "${fsc.settle.job.ping-an-accouting}")
    public void execute() {
        // The request carries no fields, so the job gives the checking step no filter of its own.
        BusiAccountCheckingReqBO bo = new BusiAccountCheckingReqBO();
        busiAccountCheckingService.execAcChecking(bo);
    }
}
