package com.zenronix.fsc.busibase.atom.mock;

/**
 * 远程服务模拟数据原子服务：FscProMockSwitch 关闭某个外部中心时，按接口名和方法名给出模拟出参。
 */
public interface FscProRpcMockAtomService {

    <T> T rpcMockData(String serviceName, String methodName, Object reqBO, Class<T> rspClass);

    <T> T rpcMockData(String serviceName, String methodName, Object reqBO, Class<T> rspClass, Long sysTenantId);
}
