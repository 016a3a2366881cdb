/*
 * Keeps one holder per job name in the job master table, so that a single application instance
 * acts as master for that job. enRollAsMaster reads the row and then does one of three things. It
 * inserts the row with a fresh check code when none exists. It takes the row over with a new code
 * when the hold period has run out and the stored extra data differs from the caller's. Otherwise
 * it renews the row when the caller presents the current code. Callers keep the returned code and
 * pass it back as oldCheckCode on their next call; a null result means the caller is not master.
 */
package com.zenronix.fsc.settle.atom;

import com.zenronix.fsc.settle.dao.JobMasterMapper;
import com.zenronix.fsc.settle.dao.po.JobMaster;
import com.zenronix.fsc.settle.utils.DatesUtils;
import com.zenronix.fsc.settle.utils.Rnd;

import java.util.Date;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("jobMasterService")
public class JobMasterService {

    private static final Log logger = LogFactory.getLog(JobMasterService.class);

    @Autowired
    private JobMasterMapper jobMasterMapper;

    public String enRollAsMaster(String jobName,String oldCheckCode,String extData, int holdSeconds){
        JobMaster job = jobMasterMapper.selectByPrimaryKey(jobName);
        String checkCode = createCheckCode();
        Date now = new Date();
        // First registration for this job name. Any exception from the insert is logged and turns
        // into null, so only the caller whose insert succeeds gets a code back.
        if(job == null){
            job = new JobMaster();
            job.setJobName(jobName);
            job.setJobDescr(jobName);
            job.setCheckCode(checkCode);
            job.setLastDate(now);
            if(extData != null){
                job.setExtData(extData);
            }
            if(holdSeconds > 0) {
                job.setExpiredDate(DatesUtils.dateAddSeconds(now, holdSeconds));
            }
            try {
                jobMasterMapper.insert(job);
                return job.getCheckCode();
            }catch (Exception e){
                logger.error("新增主APP登记失败,jobName="+jobName);
                return null;
            }
        }
        // With holdSeconds of zero or less there is no hold period, so the existing holder is
        // always treated as expired and can be replaced. The exception is when the caller's
        // extData matches the stored value.
        boolean isExpired = true;
        boolean dataExists = false;
        if(holdSeconds > 0){
            // Example: a renewal with holdSeconds 30 set expiredDate to its time plus 30 seconds;
            // a call 31 seconds later sees now after expiredDate, so isExpired is true.
            isExpired = now.compareTo(job.getExpiredDate()) > 0;
        }
        // A caller whose extData equals the stored value never takes over here; it falls through
        // to the renewal path, which requires the matching check code.
        if(extData != null && extData.equals(job.getExtData())){
            dataExists = true;
        }
        logger.debug("MASTER APP:isExp="+isExpired+","+job.getExpiredDate()+",mine="+oldCheckCode+",now="+job.getCheckCode());
        // Takeover path: the code read above goes into OldCheckCode, and the new random code
        // replaces it.
        if(isExpired && (!dataExists)){//作为主APP登记
            JobMaster updateJob = new JobMaster();
            updateJob.setJobName(jobName);
            updateJob.setOldCheckCode(job.getCheckCode());
            updateJob.setCheckCode(checkCode);
            updateJob.setLastDate(now);
            if(extData != null){
                updateJob.setExtData(extData);
            }
            if(holdSeconds > 0) {
                updateJob.setExpiredDate(DatesUtils.dateAddSeconds(now, holdSeconds));
            }

            try {
                int cnt = jobMasterMapper.updateCheckCode(updateJob);
                logger.debug("主APP登记,数量:" + cnt + ",newCode:"+updateJob.getCheckCode()+",old:"+updateJob.getOldCheckCode());
                // Zero rows means the row changed after the select, so another instance won the
                // takeover.
                if(cnt == 0){
                    return null;
                }
                return checkCode;
            }catch (Exception e){
                logger.error("主APP登记更新失败,jobName="+jobName,e);
                return null;
            }
        }
        // Reached when the holder is still within its hold period, or when extData matched. A
        // caller with a different or null oldCheckCode is refused.
        if(!job.getCheckCode().equals(oldCheckCode)){
            logger.error("主APP登记失败,已存在其它主APP活跃:"+job.getCheckCode()+",mine:"+oldCheckCode);
            return null;
        }
        // Renewal keeps the caller's code and only moves lastDate and the expiry forward.
        job = new JobMaster();
        job.setJobName(jobName);
        job.setOldCheckCode(oldCheckCode);
        job.setCheckCode(oldCheckCode);
        job.setLastDate(now);
        if(extData != null){
            job.setExtData(extData);
        }
        if(holdSeconds > 0) {
            job.setExpiredDate(DatesUtils.dateAddSeconds(now, holdSeconds));
        }
        try {
            int cnt = jobMasterMapper.updateCheckCode(job);
            logger.debug("主APP续订,数量:" + cnt + ",myCode:" + oldCheckCode);
            // No row is updated when another instance changed the check code since the select.
            if(cnt == 0){
                return null;
            }
            return oldCheckCode;
        }catch (Exception e){
            logger.error("主APP登记更新失败,jobName="+jobName,e);
            return null;
        }

    }

    /**
     * Joins two values drawn by Rnd.rnd between 10000000 and 99999999 as text. For example,
     * 12345678 and 87654321 give "1234567887654321".
     */
    public static String createCheckCode(){
        int first = Rnd.rnd(10000000,99999999);
        int second = Rnd.rnd(10000000,99999999);
        return first+""+second;

    }
}
