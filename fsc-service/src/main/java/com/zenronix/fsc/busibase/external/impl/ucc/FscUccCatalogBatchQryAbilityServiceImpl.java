/*
 * Looks up catalog names for a set of catalog ids through the commodity center and returns them as
 * a map from guide catalog id to catalog name. The ids are passed through unchanged. An upstream
 * failure or an empty result is reported by copying the upstream response's properties onto the
 * FSC response.
 */
package com.zenronix.fsc.busibase.external.impl.ucc;

import com.zenronix.commodity.common.ability.api.UccCatalogBatchQryAbilityService;
import com.zenronix.commodity.common.ability.bo.UccCatalogBatchQryReqBO;
import com.zenronix.commodity.common.ability.bo.UccCatalogBatchQryRspBO;
import com.zenronix.commodity.common.ability.bo.UccCatalogQryBO;
import com.zenronix.fsc.busibase.external.api.ucc.FscUccCatalogBatchQryAbilityService;
import com.zenronix.fsc.busibase.external.api.ucc.bo.FscUccCatalogBatchQryReqBO;
import com.zenronix.fsc.busibase.external.api.ucc.bo.FscUccCatalogBatchQryRspBo;
import com.zenronix.fsc.util.FscRspUtil;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * 类目信息查询服务
 */
@Service("fscUccCatalogBatchQryAbilityService")
public class FscUccCatalogBatchQryAbilityServiceImpl implements FscUccCatalogBatchQryAbilityService {
    private static final Logger log = LoggerFactory.getLogger(FscUccCatalogBatchQryAbilityServiceImpl.class);

    @Autowired
    private UccCatalogBatchQryAbilityService uccCatalogBatchQryAbilityService;

    @Override
    public FscUccCatalogBatchQryRspBo qryCatalogInfo(FscUccCatalogBatchQryReqBO reqBO) {
        FscUccCatalogBatchQryRspBo retBo = FscRspUtil.getSuccessRspBo(FscUccCatalogBatchQryRspBo.class);

        //入参
        UccCatalogBatchQryReqBO uccReqBo = new UccCatalogBatchQryReqBO();
        // The catalog ids are the only field forwarded to the commodity center.
        uccReqBo.setCatalogIds(reqBO.getCatalogIds());

        //调用类目服务
        UccCatalogBatchQryRspBO uccRetBo = uccCatalogBatchQryAbilityService.qryCatalogInfo(uccReqBo);

        // An empty rows list is handled like a failed call: it is logged as an error, and code and
        // description are copied over by property name. A "0000" response with no rows therefore
        // still returns "0000", but without catalogMap being set.
        if (!"0000".equals(uccRetBo.getRespCode()) || CollectionUtils.isEmpty(uccRetBo.getRows())) {
            log.error("调用商品中心查询类目失败：{}", uccRetBo.getRespDesc());
            BeanUtils.copyProperties(uccRetBo, retBo);
            return retBo;
        }

        List<UccCatalogQryBO> rows = uccRetBo.getRows();
        // The map is keyed by getGuideCatalogId. A repeated id makes toMap throw
        // IllegalStateException, and a null catalog name throws NullPointerException.
        Map<Long, String> catalogMap = rows.stream().collect(Collectors.toMap(UccCatalogQryBO::getGuideCatalogId, UccCatalogQryBO::getCatalogName));

        retBo.setCatalogMap(catalogMap);

        return retBo;
    }
}
