package com.zenronix.fsc.settle.atom;

import java.util.UUID;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

/**
 * Decides which running instance is the master app, the one that runs the settle jobs: the
 * instances compete for the job_master row FSC_SETTLE_MASTER through JobMasterService; the holder
 * renews it before it expires, and another instance takes over once it has expired.
 */
@Service
public class IAmMasterAppService {

    private static final Logger LOGGER = LoggerFactory.getLogger(IAmMasterAppService.class);

    private static final String MASTER_JOB_NAME = "FSC_SETTLE_MASTER";

    private static volatile boolean master;

    /** Identifies this instance in the row (ext_data). */
    private final String instanceId = UUID.randomUUID().toString();

    private String checkCode;

    @Autowired
    private JobMasterService jobMasterService;

    @Value("${fsc.settle.master.hold-seconds:90}")
    private int holdSeconds;

    /**
     * Whether this instance is the master app now.
     */
    public static boolean isMasterApp() {
        return master;
    }

    private static void setMaster(boolean value) {
        master = value;
    }

    /**
     * Claims or renews the master role; EnrollMasterAppJob runs it every 30 seconds, well inside
     * the hold time.
     */
    public synchronized void enRollMasterJob() {
        String code = jobMasterService.enRollAsMaster(MASTER_JOB_NAME, checkCode, instanceId, holdSeconds);
        checkCode = code;
        boolean now = code != null;
        if (now != master) {
            LOGGER.info("master app: {} -> {}", master, now);
        }
        setMaster(now);
    }
}
