/*
 * On the cron set by fsc.settle.job.enroll-master-app, calls enRollMasterJob on the injected
 * IAmMasterAppService. It has no master check, so it runs on every instance.
 */
package com.zenronix.fsc.settle.job;

import com.zenronix.fsc.settle.atom.IAmMasterAppService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.scheduling.annotation.Scheduled;
import org.springframework.stereotype.Component;

@Component
public class EnrollMasterAppJob {

	@Autowired
	private IAmMasterAppService iAmMasterAppService;

    @Scheduled(cron = "${fsc.settle.job.enroll-master-app}")
    public void execute() {
    	iAmMasterAppService.enRollMasterJob();
    }
}
