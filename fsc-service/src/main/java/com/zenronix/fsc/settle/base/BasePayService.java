/*
 * Abstract base for calls to the payment center that keeps one log row per request, keyed by the
 * request's reqLogNo. Lookup-or-insert either rebuilds an earlier response from the stored package
 * through the subclass's fillRspBO, with a generic JSON fallback, or inserts a row marked as
 * processing. updateLog later overwrites the response package with the call's result or its
 * exception. Every write runs in its own REQUIRES_NEW transaction that is committed at once, so
 * the log row stays even if the caller's transaction rolls back. A blank reqLogNo turns each
 * logging step into a no-op.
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
 * 调用支付中心底层服务的基础类
 */
public abstract class BasePayService<T> {

    private static final Logger logger = LoggerFactory.getLogger(BasePayService.class);

    /**
     * Field injection, so the subclass must be created as a Spring bean for the log methods to
     * have a mapper.
     */
    @Autowired
    private ServiceReqLogMapper serviceReqLogMapper;

    /**
     * 查询服务返回结果（当前始终返回null）
     *
     * @param reqBO
     */
    protected T queryRspOrSaveLog(FscBaseReqBo reqBO) {
        T t = null;
        return t;
    }

    /**
     * 更新服务请求日志
     * @param reqBO
     * @param rspBO
     */
    protected void updateLog(FscBaseReqBo reqBO, T rspBO) {
        // reqBO is dereferenced before the try below, so a null reqBO throws, while a blank log
        // number skips logging. Any failure inside the update is caught and logged, so a logging
        // error never reaches the caller.
        String reqLogNo = reqBO.getReqLogNo();
        if (!StringUtils.hasText(reqLogNo)) {
            return;
        }
        try {
            updateLogCommitImmediate(reqBO, rspBO);
        } catch (Exception e) {
            logger.error("更新服务请求日志失败。流水号:" + reqBO.getReqLogNo());
        }
    }

    /**
     * 更新服务请求日志
     * @param reqBO
     * @param exception
     */
    protected void updateLog(FscBaseReqBo reqBO, Exception exception) {
        String reqLogNo = reqBO.getReqLogNo();
        if (!StringUtils.hasText(reqLogNo)) {
            return;
        }
        try {
            updateLogCommitImmediate(reqBO, exception);
        } catch (Exception e) {
            logger.error("更新服务请求日志失败。流水号:" + reqBO.getReqLogNo());
        }
    }

    /**
     * 根据响应报文填充出参
     *
     * @param respPackage
     * @return
     */
    protected abstract T fillRspBO(String respPackage);

    /**
     * 根据响应报文填充出参（默认方式）
     *
     * @param respPackage
     * @return
     */
    private T fillRspBODefault(String respPackage) {
        // json-lib's toBean without a target class builds a generic bean from the JSON, and the
        // cast to T is unchecked, so no type check happens here.
        JSONObject jsonObject = JSONObject.fromObject(respPackage);
        return (T) JSONObject.toBean(jsonObject);
    }


    /**
     * 查询服务返回结果，如果没查到则记录请求日志（立即提交事务）
     *
     * @param reqBO
     */
    private T queryRspOrSaveLogCommitImmediate(FscBaseReqBo reqBO) {
        if (logger.isDebugEnabled()) {
            logger.debug("查询服务请求结果或者保存服务请求日志（立即提交事务）入参：" + reqBO);
        }

        String reqLogNo = reqBO.getReqLogNo();
        if (!StringUtils.hasText(reqLogNo)) {
            return null;
        }

        // A row already present for this log number means the request was seen before, so its
        // stored response package is parsed instead of writing a new row.
        ServiceReqLog serviceReqLog = serviceReqLogMapper.selectByPrimaryKey(reqLogNo);
        if (serviceReqLog != null) {
            // 根据响应报文填充出参
            T t = null;
            try {
                t = fillRspBO(serviceReqLog.getRespPackage());
            } catch (Exception e) {
                logger.error("根据响应报文填充出参失败。流水号:" + reqLogNo, e);

                // When both the subclass parser and the default one fail, t stays null and null is
                // returned, the same value as for a first-time request.
                try {
                    // 尝试默认的填充出参方式
                    t = fillRspBODefault(serviceReqLog.getRespPackage());
                } catch (Exception e2) {
                    logger.error("根据响应报文填充出参（默认方式）失败。流水号:" + reqLogNo, e2);
                }
            }
            return t;
        }

        serviceReqLog = new ServiceReqLog();
        // 流水号
        serviceReqLog.setReqLogNo(reqLogNo);

        // 请求报文
        JSONObject jsonObject = JSONObject.fromObject(reqBO);
        // The whole request object is serialized as the request package, and processLog later cuts
        // it to 1000 characters before the insert.
        serviceReqLog.setReqPackage(jsonObject.toString());

        // 返回报文（处理中）
        jsonObject = new JSONObject();
        // The new row's response starts as code 18000 with a processing text, the same code the
        // exception update writes, until an update replaces it.
        jsonObject.put("respCode", "18000");
        jsonObject.put("respDesc", "处理中");
        serviceReqLog.setRespPackage(jsonObject.toString());

        // 创建时间
        serviceReqLog.setCreateDate(new Date());

        // 处理数据
        processLog(serviceReqLog);

        // 获取数据源事务
        DataSourceTransactionManager transactionManager = SpringApplicationContext.getTransactionManager();
        // 事务属性
        DefaultTransactionDefinition transDefinition = new DefaultTransactionDefinition();
        // 开启新事务
        transDefinition.setPropagationBehavior(TransactionDefinition.PROPAGATION_REQUIRES_NEW);
        // 调用事务方法
        TransactionStatus transactionStatus = transactionManager.getTransaction(transDefinition);
        // REQUIRES_NEW suspends any transaction already open on the thread, so this insert commits
        // on its own; a failed insert is rolled back and logged, not rethrown.
        try {
            // 保存服务请求日志
            serviceReqLogMapper.insert(serviceReqLog);
            // 立即提交事务
            transactionManager.commit(transactionStatus);
        } catch (Exception e) {
            logger.error("保存服务请求日志失败。流水号:" + reqLogNo, e);
            transactionManager.rollback(transactionStatus);
        }
        // Null is returned both after a successful insert and after a failed one, so callers
        // cannot tell the two apart from the result.
        return null;
    }

    /**
     * 更新服务请求日志（立即提交事务）
     *
     * @param reqBO
     * @param rspBO
     */
    private void updateLogCommitImmediate(FscBaseReqBo reqBO, T rspBO) {
        if (logger.isDebugEnabled()) {
            logger.debug("更新服务请求日志（立即提交事务）入参：" + reqBO);
        }

        String reqLogNo = reqBO.getReqLogNo();
        if (!StringUtils.hasText(reqLogNo)) {
            return;
        }

        // A null response writes nothing and is only logged as an error, so the row keeps its
        // previous response package.
        if (rspBO == null) {
            logger.error("更新服务请求日志（立即提交事务）失败，出参不能为空。流水号：" + reqLogNo);
            return;
        }

        JSONObject jsonObject = JSONObject.fromObject(rspBO);
        // Where the serialized response has an empty respCode or respDesc, 0000 or a success text
        // is put in; e.g. a response with respCode "E01" and an empty respDesc is stored with E01
        // and the success text.
        if (!StringUtils.hasText(jsonObject.getString("respCode"))) {
            jsonObject.remove("respCode");
            jsonObject.put("respCode", "0000");
        }
        if (!StringUtils.hasText(jsonObject.getString("respDesc"))) {
            jsonObject.remove("respDesc");
            jsonObject.put("respDesc", "成功");
        }

        ServiceReqLog serviceReqLog = new ServiceReqLog();

        // 流水号
        serviceReqLog.setReqLogNo(reqLogNo);

        // 返回报文
        serviceReqLog.setRespPackage(jsonObject.toString());

        // 处理数据
        processLog(serviceReqLog);

        // 获取数据源事务
        DataSourceTransactionManager transactionManager = SpringApplicationContext.getTransactionManager();
        // 事务定义对象
        DefaultTransactionDefinition transDefinition = new DefaultTransactionDefinition();
        // 开启新事务
        transDefinition.setPropagationBehavior(TransactionDefinition.PROPAGATION_REQUIRES_NEW);
        // 调用事务方法
        TransactionStatus transactionStatus = transactionManager.getTransaction(transDefinition);
        try {
            // 更新服务请求日志
            serviceReqLogMapper.updateByPrimaryKeySelective(serviceReqLog);
            // 立即提交
            transactionManager.commit(transactionStatus);
        } catch (Exception e) {
            logger.error("更新服务请求日志失败。流水号:" + reqLogNo, e);
            transactionManager.rollback(transactionStatus);
        }
    }

    /**
     * 更新服务请求日志（立即提交事务）
     *
     * @param reqBO
     * @param exception
     */
    private void updateLogCommitImmediate(FscBaseReqBo reqBO, Exception exception) {
        if (logger.isDebugEnabled()) {
            logger.debug("更新服务请求日志（立即提交事务）入参：" + reqBO);
        }

        String reqLogNo = reqBO.getReqLogNo();
        if (!StringUtils.hasText(reqLogNo)) {
            return;
        }

        // 返回报文（默认异常，忽略错误码）
        JSONObject jsonObject = new JSONObject();
        // An exception result always stores code 18000 with the exception's message as the
        // description, whatever the exception type.
        jsonObject.put("respCode", "18000");
        jsonObject.put("respDesc", exception.getMessage());

        ServiceReqLog serviceReqLog = new ServiceReqLog();

        // 流水号
        serviceReqLog.setReqLogNo(reqLogNo);

        // 返回报文
        serviceReqLog.setRespPackage(jsonObject.toString());

        // 处理数据
        processLog(serviceReqLog);

        // 获取数据源事务
        DataSourceTransactionManager transactionManager = SpringApplicationContext.getTransactionManager();
        // 事务定义对象
        DefaultTransactionDefinition transDefinition = new DefaultTransactionDefinition();
        // 开启新事务
        transDefinition.setPropagationBehavior(TransactionDefinition.PROPAGATION_REQUIRES_NEW);
        // 调用事务方法
        TransactionStatus transactionStatus = transactionManager.getTransaction(transDefinition);
        try {
            // 更新服务请求日志
            serviceReqLogMapper.updateByPrimaryKeySelective(serviceReqLog);
            // 立即提交
            transactionManager.commit(transactionStatus);
        } catch (Exception e) {
            logger.error("更新服务请求日志失败。流水号:" + reqLogNo, e);
            transactionManager.rollback(transactionStatus);
        }
    }

    /**
     * Caps the request package at 1000 characters; e.g. a 1500-character package keeps its first
     * 1000, while a shorter or empty one is left as is. The update paths never set a request
     * package, so only the insert path is affected.
     */
    private void processLog(ServiceReqLog serviceReqLog) {
        String reqPackage = serviceReqLog.getReqPackage();    // 请求报文
        if (StringUtils.hasText(reqPackage) && reqPackage.length() > 1000) {
            serviceReqLog.setReqPackage(reqPackage.substring(0, 1000));
        }
    }

}
