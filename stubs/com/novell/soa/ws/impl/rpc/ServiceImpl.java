// Stand-in for the SOAP runtime's JAX-RPC service base (the real runtime can't be had): holds
// the type mapping registry and handler chains, and builds the generated stubs by class name.
package com.novell.soa.ws.impl.rpc;

import java.rmi.Remote;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.xml.namespace.QName;
import javax.xml.rpc.Call;
import javax.xml.rpc.ParameterMode;
import javax.xml.rpc.Service;
import javax.xml.rpc.ServiceException;
import javax.xml.rpc.encoding.TypeMappingRegistry;
import javax.xml.rpc.handler.HandlerRegistry;

import com.novell.soa.ws.binding.DefaultTypeMappingRegistry;

public abstract class ServiceImpl implements Service {
    protected DefaultTypeMappingRegistry _typeMappingRegistry = new DefaultTypeMappingRegistry();
    private final QName serviceName;
    private final HandlerRegistry handlerRegistry = new HandlerRegistry() {
        private final Map<QName, List> chains = new HashMap<>();

        public List getHandlerChain(QName portName) {
            return chains.computeIfAbsent(portName, k -> new ArrayList());
        }

        public void setHandlerChain(QName portName, List chain) {
            chains.put(portName, chain);
        }
    };

    public ServiceImpl(QName serviceName) {
        this.serviceName = serviceName;
    }

    public QName getServiceName() {
        return serviceName;
    }

    public TypeMappingRegistry getTypeMappingRegistry() {
        return _typeMappingRegistry;
    }

    public HandlerRegistry getHandlerRegistry() {
        return handlerRegistry;
    }

    public Call createCall() throws ServiceException {
        return new RecordCall();
    }

    public Call createCall(QName portName) throws ServiceException {
        Call call = new RecordCall();
        call.setPortTypeName(portName);
        return call;
    }

    protected void setParameterAndReturnSpecRequired(Call call, boolean required) {
        ((RecordCall) call).specRequired = required;
    }

    /** Builds the stub class through its (Service, QName) constructor and points it at endpoint. */
    protected Remote getPort(String stubClass, String endpoint, QName port, DefaultTypeMappingRegistry reg)
            throws ServiceException {
        try {
            Remote stub = (Remote) Class.forName(stubClass).getConstructor(Service.class, QName.class)
                .newInstance(this, port);
            if (endpoint != null) {
                ((javax.xml.rpc.Stub) stub)._setProperty(javax.xml.rpc.Stub.ENDPOINT_ADDRESS_PROPERTY, endpoint);
            }
            return stub;
        } catch (ReflectiveOperationException | ClassCastException e) {
            throw new ServiceException("Could not create a stub " + stubClass + ": " + e, e);
        }
    }

    /** Description of one operation; the generated stubs do the calls, so invoking one is refused. */
    private static final class RecordCall implements Call {
        private final Map<String, Object> props = new HashMap<>();
        private final Map<String, QName> params = new HashMap<>();
        private QName returnType, operation, portType;
        private String endpoint;
        boolean specRequired = true;

        public boolean isParameterAndReturnSpecRequired(QName operationName) {
            return specRequired;
        }

        /**
         * Both addParameter overloads keep only the XML type, dropping the mode and the Java type
         * that a JAX-RPC Call keeps for its invocation.
         */
        public void addParameter(String name, QName xmlType, ParameterMode mode) {
            params.put(name, xmlType);
        }

        public void addParameter(String name, QName xmlType, Class javaType, ParameterMode mode) {
            params.put(name, xmlType);
        }

        public QName getParameterTypeByName(String name) {
            return params.get(name);
        }

        public void setReturnType(QName xmlType) {
            returnType = xmlType;
        }

        /**
         * The Java type is dropped here; only the XML type is kept.
         */
        public void setReturnType(QName xmlType, Class javaType) {
            returnType = xmlType;
        }

        public QName getReturnType() {
            return returnType;
        }

        public void removeAllParameters() {
            params.clear();
        }

        public QName getOperationName() {
            return operation;
        }

        public void setOperationName(QName name) {
            operation = name;
        }

        public QName getPortTypeName() {
            return portType;
        }

        public void setPortTypeName(QName name) {
            portType = name;
        }

        public void setTargetEndpointAddress(String address) {
            endpoint = address;
        }

        public String getTargetEndpointAddress() {
            return endpoint;
        }

        /**
         * Any name is accepted, unlike a JAX-RPC Call, which throws JAXRPCException for an
         * unsupported property name or a value of the wrong type.
         */
        public void setProperty(String name, Object value) {
            props.put(name, value);
        }

        public Object getProperty(String name) {
            return props.get(name);
        }

        public void removeProperty(String name) {
            props.remove(name);
        }

        public Iterator getPropertyNames() {
            return props.keySet().iterator();
        }

        /**
         * Each invoke method throws UnsupportedOperationException, whereas a JAX-RPC Call sends
         * the request and returns its result.
         */
        public Object invoke(Object[] args) {
            throw new UnsupportedOperationException("dynamic calls are not supported; use the port stub");
        }

        public Object invoke(QName operationName, Object[] args) {
            throw new UnsupportedOperationException("dynamic calls are not supported; use the port stub");
        }

        public void invokeOneWay(Object[] args) {
            throw new UnsupportedOperationException("dynamic calls are not supported; use the port stub");
        }

        /**
         * Gives a new empty map, and getOutputValues a new empty list, where JAX-RPC throws
         * JAXRPCException if these are asked for before any invoke.
         */
        public Map getOutputParams() {
            return new HashMap();
        }

        public List getOutputValues() {
            return new ArrayList();
        }
    }
}
