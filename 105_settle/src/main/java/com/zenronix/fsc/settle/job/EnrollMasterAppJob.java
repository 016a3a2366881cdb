package com.zenronix.fsc.settle.job;

import com.zenronix.fsc.settle.atom.IAmMasterAppService;

import org.springframework.beans.factory.annotation.Autowired;

public class EnrollMasterAppJob {

	@Autowired
	private IAmMasterAppService iAmMasterAppService;

    /**
     * Each run asks the service to enrol this instance for the master role, which the other jobs
     * check.
     */
    public void execute() {
    	iAmMasterAppService.enRollMasterJob();
    }
}
