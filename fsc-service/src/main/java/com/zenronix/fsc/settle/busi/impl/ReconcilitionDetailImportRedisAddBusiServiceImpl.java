/*
 * Validates imported reconciliation rows one by one, collecting one message per row. Only when
 * every row passes does it store the whole list in the cache under the key prefix plus a freshly
 * claimed version number, and return that number. The version is claimed with setnx, retried
 * upward until a free key is found, and the expiry is set afterwards in a separate call. A failed
 * import caches nothing and returns the per-row messages instead.
 */
package com.zenronix.fsc.settle.busi.impl;

import com.ohaotian.plugin.cache.CacheClient;
import com.zenronix.fsc.settle.busi.api.ReconcilitionDetailImportRedisAddBusiService;
import com.zenronix.fsc.settle.busi.api.bo.ReconcilitionDetailImportAddReqBO;
import com.zenronix.fsc.settle.busi.api.bo.ReconcilitionDetailImportAddRspBO;
import com.zenronix.fsc.settle.busi.api.bo.ReconcilitionDetailImportRedisAddItemReqBO;
import com.zenronix.fsc.settle.constant.FscRspConstants;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

/**
 * 对账明细导入：逐行校验导入的对账明细（供应商名称、外部订单号、外部金额），
 * 全部通过时以新的对账版本号存入缓存，供结算对账按版本号使用；
 * 有错误时返回 18059 与逐行错误信息（无错误的行为 null）。
 */
@Service
public class ReconcilitionDetailImportRedisAddBusiServiceImpl implements ReconcilitionDetailImportRedisAddBusiService {
    private static final Logger logger = LoggerFactory.getLogger(ReconcilitionDetailImportRedisAddBusiServiceImpl.class);

    /** 缓存键前缀，后接对账版本号 */
    public static final String CACHE_KEY_PREFIX = "FSC_RECONCILITION_DETAIL_IMPORT_";

    /** 导入数据保存7天 */
    private static final int CACHE_SECONDS = 7 * 24 * 3600;

    @Autowired
    private CacheClient cacheClient;

    @Override
    public ReconcilitionDetailImportAddRspBO addReconcilitionDetailImportRedis(ReconcilitionDetailImportAddReqBO reqBO) {
        ReconcilitionDetailImportAddRspBO rspBO = new ReconcilitionDetailImportAddRspBO();
        // A null request is handled the same way as an empty list: code 18000, nothing cached.
        List<ReconcilitionDetailImportRedisAddItemReqBO> items = reqBO == null ? null : reqBO.getReconcilitionDetailImportRedisAddReqBOList();
        if (CollectionUtils.isEmpty(items)) {
            rspBO.setRespCode("18000");
            rspBO.setRespDesc("导入的对账明细不能为空");
            return rspBO;
        }
        // Gets exactly one entry per input row, null for a valid row, so message i always belongs
        // to item i.
        List<String> messages = new ArrayList<>(items.size());
        // Holds trimmed order IDs already seen: the first occurrence passes and each later one is
        // flagged, e.g. "A1" then " A1 " marks the second row as a duplicate.
        Set<String> extOrderIds = new HashSet<>();
        boolean hasError = false;
        for (ReconcilitionDetailImportRedisAddItemReqBO item : items) {
            StringBuilder msg = new StringBuilder();
            if (!StringUtils.hasText(item.getSupplierName())) {
                msg.append("供应商名称不能为空;");
            }
            // A row can gather several texts, each ending in a semicolon, e.g. a blank supplier
            // plus a negative amount gives both messages in one string.
            if (!StringUtils.hasText(item.getExtOrderId())) {
                msg.append("订单号不能为空;");
            } else if (!extOrderIds.add(item.getExtOrderId().trim())) {
                msg.append("订单号重复;");
            }
            if (item.getOutAmt() == null) {
                msg.append("外部金额不能为空且必须为数字;");
            } else if (item.getOutAmt().compareTo(BigDecimal.ZERO) < 0) {
                msg.append("外部金额不能为负数;");
            }
            if (msg.length() > 0) {
                hasError = true;
                messages.add(msg.toString());
            } else {
                messages.add(null);
            }
        }
        // One bad row rejects the whole import; valid rows are not cached separately.
        if (hasError) {
            rspBO.setRespCode(FscRspConstants.RECONCILITION_DETAIL_IMPORT_ERROR);
            rspBO.setRespDesc("导入的对账明细有错误");
            rspBO.setValidateMessages(messages);
            return rspBO;
        }
        // 版本号：以秒计的导入时间，已被占用时顺延
        int version = (int) (System.currentTimeMillis() / 1000);
        // setnx returns 0 when the key already exists, so the loop moves to the next number until
        // it claims a free key; two imports in the same second therefore get consecutive versions,
        // e.g. 1000000 and 1000001. A copy of the item list is stored, not the request's own list.
        while (cacheClient.setnx(CACHE_KEY_PREFIX + version, new ArrayList<>(items)) == 0L) {
            version++;
        }
        // The expiry applies only to the key actually claimed, which is why it is set after the
        // loop.
        cacheClient.expire(CACHE_KEY_PREFIX + version, CACHE_SECONDS);
        logger.info("对账明细导入成功，版本号=" + version + "，条数=" + items.size());
        // The version goes back as a string; callers need it to rebuild the cache key.
        rspBO.setVersionNo(String.valueOf(version));
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("对账明细导入成功");
        return rspBO;
    }
}
