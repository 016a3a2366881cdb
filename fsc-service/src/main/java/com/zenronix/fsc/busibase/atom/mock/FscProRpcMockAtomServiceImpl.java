/*
 * Returns mock responses by reading a JSON resource named after the service and method and parsing
 * it into the caller's response class. The shorter overload passes a null tenant. A
 * tenant-specific file is tried before the general one, and the request object is only logged,
 * never used to choose the data.
 */
package com.zenronix.fsc.busibase.atom.mock;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.exception.FscBusinessException;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.core.io.DefaultResourceLoader;
import org.springframework.core.io.Resource;
import org.springframework.core.io.ResourceLoader;
import org.springframework.stereotype.Service;
import org.springframework.util.StreamUtils;

/**
 * 模拟数据取自 {fsc.mock.data.location}/{接口全名}.{方法名}.json（有租户时先找 ...{方法名}.{租户}.json），
 * 解析为调用方要的出参类型；没有模拟数据时抛出业务异常。
 */
@Service
public class FscProRpcMockAtomServiceImpl implements FscProRpcMockAtomService {

    private static final Logger log = LoggerFactory.getLogger(FscProRpcMockAtomServiceImpl.class);

    /**
     * DefaultResourceLoader resolves both classpath: prefixed locations and URL locations, so the
     * configured location may use either form.
     */
    private final ResourceLoader resourceLoader = new DefaultResourceLoader();

    /**
     * Without the property, files are looked up under classpath:mock.
     */
    @Value("${fsc.mock.data.location:classpath:mock}")
    private String location;

    @Override
    public <T> T rpcMockData(String serviceName, String methodName, Object reqBO, Class<T> rspClass) {
        return rpcMockData(serviceName, methodName, reqBO, rspClass, null);
    }

    @Override
    public <T> T rpcMockData(String serviceName, String methodName, Object reqBO, Class<T> rspClass, Long sysTenantId) {
        // For example, with location classpath:mock, service com.x.Svc, method query and tenant 7,
        // this tries classpath:mock/com.x.Svc.query.7.json and then
        // classpath:mock/com.x.Svc.query.json.
        String base = location + "/" + serviceName + "." + methodName;
        String json = null;
        if (sysTenantId != null) {
            json = read(base + "." + sysTenantId + ".json");
        }
        if (json == null) {
            json = read(base + ".json");
        }
        if (json == null) {
            throw new FscBusinessException("198888", "没有模拟数据：" + serviceName + "." + methodName);
        }
        log.debug("模拟数据 {}.{} 入参：{}", serviceName, methodName, JSON.toJSONString(reqBO));
        // Fields in the JSON that the response class lacks are skipped by fastjson during parsing.
        return JSON.parseObject(json, rspClass);
    }

    private String read(String path) {
        Resource resource = resourceLoader.getResource(path);
        // A missing resource returns null so the caller can fall back to the next file name. Only
        // a read error throws.
        if (!resource.exists()) {
            return null;
        }
        try (InputStream in = resource.getInputStream()) {
            // The content is decoded as UTF-8, and try-with-resources closes the stream on both
            // success and failure.
            return StreamUtils.copyToString(in, StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new FscBusinessException("198888", "读取模拟数据失败：" + path);
        }
    }
}
