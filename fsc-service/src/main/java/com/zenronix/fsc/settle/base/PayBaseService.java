/*
 * Keeps a per-request log row for settlement services, keyed by the request's log number, with the
 * request and response stored as JSON text. Subclasses call queryRspOrSaveLog before doing any
 * work and return a non-null result from it. After the work they call one of the updateLog
 * overloads, with either the response or the exception. Each log write runs in its own
 * REQUIRES_NEW transaction taken from the application context's transaction manager, so it commits
 * or rolls back apart from the caller's transaction. Requests whose log number has no text skip
 * all logging.
 */
package com.zenronix.fsc.settle.base;

import com.zenronix.fsc.settle.bo.FscBaseReqBo;
import com.zenronix.fsc.settle.dao.ServiceReqLogMapper;
import com.zenronix.fsc.settle.dao.po.ServiceReqLog;
import com.zenronix.fsc.settle.utils.SpringApplicationContext;

import java.util.Date;

import net.sf.json.JSONObject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.datasource.DataSourceTransactionManager;
import org.springframework.transaction.TransactionDefinition;
import org.springframework.transaction.TransactionStatus;
import org.springframework.transaction.support.DefaultTransactionDefinition;
import org.springframework.util.StringUtils;

/**
 * T is the response type that is written into the log and rebuilt from it.
 */
public abstract class PayBaseService<T> {

    private static final Logger logger = LoggerFactory.getLogger(PayBaseService.class);

    @Autowired
    private ServiceReqLogMapper serviceReqLogMapper;

    protected T queryRspOrSaveLog(FscBaseReqBo reqBO) {
        T t = null;
        return t;
    }

    /**
     * Records a failure. Any exception from the write, including one from starting the
     * transaction, is logged and dropped, so a logging error never replaces the caller's own
     * exception handling.
     */
    protected void updateLog(FscBaseReqBo reqBO, Exception e) {
        String reqLogNo = reqBO.getReqLogNo();
        if (!StringUtils.hasText(reqLogNo)) {
            return;
        }
        try {
            //失败日志需要用新的事务保存 也需要立即提交事务
            updateLogCommitImmediate(reqBO, e);
        } catch (Exception e2) {
            logger.error("更新服务请求日志失败。流水号:" + reqBO.getReqLogNo());
        }
    }

    /**
     * Stores the response the same way the failure overload stores an exception, and errors while
     * writing the log never reach the caller.
     */
    protected void updateLog(FscBaseReqBo reqBO, T rspBO) {
        String reqLogNo = reqBO.getReqLogNo();
        if (!StringUtils.hasText(reqLogNo)) {
            return;
        }
        try {
            //成功日志需用新的事务保存 并立即提交事务
            updateLogCommitImmediate(reqBO, rspBO);
        } catch (Exception e2) {
            logger.error("更新服务请求日志失败。流水号:" + reqLogNo);
        }
    }

    /**
     * Rebuilds the subclass's response object from a stored response package.
     */
    protected abstract T fillRspBO(String respPackage);

    /**
     * Generic fallback. The cast to T is unchecked because of erasure, so a type mismatch only
     * surfaces where the result is later used as T.
     */
    private T fillRspBODefault(String respPackage) {
        JSONObject jsonObject = JSONObject.fromObject(respPackage);
        @SuppressWarnings("unchecked")
        T t = (T) JSONObject.toBean(jsonObject);
        return t;
    }

    private T queryRspOrSaveLogCommitImmediate(FscBaseReqBo reqBO) {

        T t = null;
        if (logger.isDebugEnabled()) {
            logger.debug("查询服务请求结果或者保存服务请求日志（立即提交事务）入参：" + reqBO);
        }

        String reqLogNo = reqBO.getReqLogNo();
        if (!StringUtils.hasText(reqLogNo)) {
            return null;
        }
        // An existing row means this log number was already seen. Its stored response is rebuilt,
        // first through the subclass and then through the generic fallback, and if both fail null
        // is returned.
        ServiceReqLog serviceReqLog = serviceReqLogMapper.selectByPrimaryKey(reqLogNo);
        if (serviceReqLog != null) {
            try {
                t = fillRspBO(serviceReqLog.getRespPackage());
            } catch (Exception e) {
                logger.error("根据响应报文填充出参失败。流水号:" + reqLogNo, e);
                try {
                    t = fillRspBODefault(serviceReqLog.getRespPackage());
                } catch (Exception e2) {
                    logger.error("根据响应报文填充出参（默认方式）失败。流水号:" + reqLogNo, e2);
                }
            }
        } else {
            // On first sighting a row is inserted with the in-progress placeholder code 18000, so
            // the row exists before the work finishes and later updates by key have a row to
            // change.
            serviceReqLog = new ServiceReqLog();
            serviceReqLog.setReqLogNo(reqLogNo);
            JSONObject jsonObject = JSONObject.fromObject(reqBO);
            serviceReqLog.setReqPackage(jsonObject.toString());
            jsonObject = new JSONObject();
            jsonObject.put("respCode", "18000");
            jsonObject.put("respDesc", "处理中");
            serviceReqLog.setRespPackage(jsonObject.toString());
            serviceReqLog.setCreateDate(new Date());
            // Truncates the serialized request before insert.
            processLog(serviceReqLog);

            DataSourceTransactionManager transactionManager = SpringApplicationContext.getTransactionManager();
            DefaultTransactionDefinition transDefinition = new DefaultTransactionDefinition();
            // REQUIRES_NEW suspends any outer transaction, so this insert commits even if the
            // caller's work is later rolled back.
            transDefinition.setPropagationBehavior(TransactionDefinition.PROPAGATION_REQUIRES_NEW);
            TransactionStatus transactionStatus = transactionManager.getTransaction(transDefinition);
            try {
                serviceReqLogMapper.insert(serviceReqLog);
                transactionManager.commit(transactionStatus);
            } catch (Exception e) {
                logger.error("保存服务请求日志失败。流水号:" + reqLogNo, e);
                // A failed insert is rolled back and logged but not rethrown. t stays null, and
                // the caller proceeds as if nothing was logged.
                transactionManager.rollback(transactionStatus);
            }
        }

        return t;
    }

    private void updateLogCommitImmediate(FscBaseReqBo reqBO, T rspBO) {
        if (logger.isDebugEnabled()) {
            logger.debug("更新服务请求日志（立即提交事务）入参：" + reqBO);
        }

        String reqLogNo = reqBO.getReqLogNo();
        if (!StringUtils.hasText(reqLogNo)) {
            return;
        }

        // A null response is logged and nothing is written, which leaves the row's earlier
        // response package in place.
        if (rspBO == null) {
            logger.error("更新服务请求日志（立即提交事务）失败，出参不能为空。流水号：" + reqLogNo);
            return;
        }
        JSONObject jsonObject = JSONObject.fromObject(rspBO);
        // A blank respCode becomes 0000 and a blank respDesc becomes 成功, so the stored success row
        // carries both a code and a description.
        if (!StringUtils.hasText(jsonObject.getString("respCode"))) {
            jsonObject.remove("respCode");
            jsonObject.put("respCode", "0000");
        }
        if (!StringUtils.hasText(jsonObject.getString("respDesc"))) {
            jsonObject.remove("respDesc");
            jsonObject.put("respDesc", "成功");
        }

        ServiceReqLog serviceReqLog = new ServiceReqLog();
        serviceReqLog.setReqLogNo(reqLogNo);
        serviceReqLog.setRespPackage(jsonObject.toString());
        processLog(serviceReqLog);

        DataSourceTransactionManager transactionManager = SpringApplicationContext.getTransactionManager();
        DefaultTransactionDefinition transDefinition = new DefaultTransactionDefinition();
        transDefinition.setPropagationBehavior(TransactionDefinition.PROPAGATION_REQUIRES_NEW);
        TransactionStatus transactionStatus = transactionManager.getTransaction(transDefinition);
        try {
            // The selective update writes only non-null fields, here the response package, so the
            // request package and creation date stay as they were inserted.
            serviceReqLogMapper.updateByPrimaryKeySelective(serviceReqLog);
            transactionManager.commit(transactionStatus);
        } catch (Exception e) {
            logger.error("更新服务请求日志失败。流水号:" + reqLogNo, e);
            transactionManager.rollback(transactionStatus);
        }
    }

    private void updateLogCommitImmediate(FscBaseReqBo reqBO, Exception ex) {
        if (logger.isDebugEnabled()) {
            logger.debug("更新服务请求日志（立即提交事务）入参：" + reqBO);
        }

        String reqLogNo = reqBO.getReqLogNo();
        if (!StringUtils.hasText(reqLogNo)) {
            return;
        }

        // Failures reuse code 18000, the same code as the in-progress placeholder, with the
        // exception message as the description.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("respCode", "18000");
        jsonObject.put("respDesc", ex.getMessage());

        ServiceReqLog serviceReqLog = new ServiceReqLog();
        serviceReqLog.setReqLogNo(reqLogNo);
        serviceReqLog.setRespPackage(jsonObject.toString());
        processLog(serviceReqLog);

        DataSourceTransactionManager transactionManager = SpringApplicationContext.getTransactionManager();
        DefaultTransactionDefinition transDefinition = new DefaultTransactionDefinition();
        transDefinition.setPropagationBehavior(TransactionDefinition.PROPAGATION_REQUIRES_NEW);
        TransactionStatus transactionStatus = transactionManager.getTransaction(transDefinition);
        try {
            serviceReqLogMapper.updateByPrimaryKeySelective(serviceReqLog);
            transactionManager.commit(transactionStatus);
        } catch (Exception e) {
            logger.error("更新服务请求日志失败。流水号:" + reqLogNo, e);
            transactionManager.rollback(transactionStatus);
        }
    }

    /**
     * Caps the request package at 1000 characters; for example, a 1500-character JSON request
     * keeps only its first 1000. Blank or absent packages are left unchanged.
     */
    private void processLog(ServiceReqLog serviceReqLog) {
        String reqPackage = serviceReqLog.getReqPackage();
        if (!StringUtils.hasText(reqPackage)) {
            return;
        }
        if (reqPackage.length() > 1000) {
            serviceReqLog.setReqPackage(reqPackage.substring(0, 1000));
        }
    }
}
