/*
 * Looks up catalog names for a batch of catalog ids by forwarding the ids to the commodity-centre
 * catalog service over HSF. It turns the returned rows into a map from guide catalog id to catalog
 * name. The response starts as a success object. On an upstream failure or an empty result, the
 * upstream response's same-named properties are copied into it instead, and the map is left unset.
 */
package com.zenronix.fsc.external.service.impl.ucc;

import com.alibaba.boot.hsf.annotation.HSFConsumer;
import com.zenronix.commodity.ability.api.UccCatalogBatchQryAbilityService;
import com.zenronix.commodity.bo.ability.CnncCatalogQryBO;
import com.zenronix.commodity.bo.ability.UccCatalogBatchQryReqBO;
import com.zenronix.commodity.bo.ability.UccCatalogBatchQryRspBO;
import com.zenronix.fsc.external.api.ucc.FscUccCatalogBatchQryAbilityService;
import com.zenronix.fsc.external.api.ucc.bo.FscUccCatalogBatchQryReqBO;
import com.zenronix.fsc.external.api.ucc.bo.FscUccCatalogBatchQryRspBo;
import com.zenronix.fsc.util.FscRspUtil;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * @Description 商品中心查询类目信息
 */
@Service("fscUccCatalogBatchQryAbilityService")
public class FscUccCatalogBatchQryAbilityServiceImpl implements FscUccCatalogBatchQryAbilityService {
    private static final Logger log = LoggerFactory.getLogger(FscUccCatalogBatchQryAbilityServiceImpl.class);

    /**
     * Remote catalog service injected as an HSF consumer; the version and group given here select
     * which provider is called.
     */
    @HSFConsumer(serviceVersion = "2.0.0",serviceGroup = "UCC_GROUP_DEV")
    private UccCatalogBatchQryAbilityService uccCatalogBatchQryAbilityService;

    @Override
    public FscUccCatalogBatchQryRspBo qryCatalogInfo(FscUccCatalogBatchQryReqBO reqBO) {
        FscUccCatalogBatchQryRspBo retBo = FscRspUtil.getSuccessRspBo(FscUccCatalogBatchQryRspBo.class);
        UccCatalogBatchQryReqBO uccReqBo = new UccCatalogBatchQryReqBO();
        uccReqBo.setCatalogIds(reqBO.getCatalogIds());
        UccCatalogBatchQryRspBO uccRetBo = uccCatalogBatchQryAbilityService.qryCatalogInfo(uccReqBo);
        // An empty row list takes the same logging and copy branch as a response code other than
        // "0000", so no map is built from an empty result.
        if (!"0000".equals(uccRetBo.getRespCode()) || CollectionUtils.isEmpty(uccRetBo.getRows())) {
            log.error("调用商品中心查询类目失败：{}",uccRetBo.getRespDesc());
            BeanUtils.copyProperties(uccRetBo,retBo);
            return retBo;
        }
        List<CnncCatalogQryBO> rows = uccRetBo.getRows();
        // Keys are guide catalog ids, and Collectors.toMap throws if two rows share an id or a
        // name is null; rows (7, "Paper") and (9, "Ink") give {7=Paper, 9=Ink}.
        Map<Long, String> catalogMap = rows.stream().collect(Collectors.toMap(CnncCatalogQryBO::getGuideCatalogId, CnncCatalogQryBO::getCatalogName));
        retBo.setCatalogMap(catalogMap);
        return retBo;
    }
}
