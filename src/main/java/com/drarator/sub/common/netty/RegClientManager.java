package com.drarator.sub.common.netty;

import com.drarator.sub.common.model.SubCategory;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLite;

import io.netty.channel.ChannelHandlerContext;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Per SubCategory: which message class each command id stands for, and which processor handles
 * a received message of a class.
 */
public class RegClientManager {

    /**
     * Handles one received message of the class it is registered for.
     */
    public interface Processor<T> {
        void process(ChannelHandlerContext ctx, T msg) throws Exception;
    }

    /**
     * The two id maps are kept in step by register, but only one way. Registering id 1 for class A
     * and then id 1 for B makes 1 decode to B, while A still encodes as 1.
     */
    private static final Map<SubCategory, Map<Integer, Class<?>>> ID_TO_CLASS = new ConcurrentHashMap<>();
    private static final Map<SubCategory, Map<Class<?>, Integer>> CLASS_TO_ID = new ConcurrentHashMap<>();
    private static final Map<SubCategory, Map<Class<?>, Processor<?>>> PROCESSORS = new ConcurrentHashMap<>();

    /**
     * Registers the id and class only; a processor registered before for the class stays.
     */
    public static void register(SubCategory category, int id, Class<?> cls) {
        // The two puts are not atomic together, so a reader between them can see one mapping
        // without the other.
        ID_TO_CLASS.computeIfAbsent(category, k -> new ConcurrentHashMap<>()).put(id, cls);
        CLASS_TO_ID.computeIfAbsent(category, k -> new ConcurrentHashMap<>()).put(cls, id);
    }

    public static <T> void register(SubCategory category, int id, Class<T> cls, Processor<? super T> processor) {
        register(category, id, cls);
        // This replaces any earlier processor for the class. Registering one class under ids 1 and
        // then 2 leaves both ids decoding to it, and it encodes as 2.
        PROCESSORS.computeIfAbsent(category, k -> new ConcurrentHashMap<>()).put(cls, processor);
    }

    public static Integer getEncoderCmd(SubCategory category, Class<?> cls) {
        Map<Class<?>, Integer> ids = CLASS_TO_ID.get(category);
        // Null when either the category or the class is unregistered.
        return ids == null ? null : ids.get(cls);
    }

    /**
     * The default instance of the message class registered for the id, or null if there is none.
     */
    @SuppressWarnings("unchecked")
    public static MessageLite getDecoderPrototype(SubCategory category, int cmdId) {
        Map<Integer, Class<?>> classes = ID_TO_CLASS.get(category);
        Class<?> cls = classes == null ? null : classes.get(cmdId);
        // The cast is unchecked, so only generated protobuf message classes may be registered for
        // ids that are decoded.
        return cls == null ? null : Internal.getDefaultInstance((Class<? extends MessageLite>) cls);
    }

    @SuppressWarnings("unchecked")
    public static <T> Processor<T> getProcessor(SubCategory category, Class<T> cls) {
        Map<Class<?>, Processor<?>> processors = PROCESSORS.get(category);
        // register ties the processor's type to cls through T, which is what keeps this cast
        // sound.
        return processors == null ? null : (Processor<T>) processors.get(cls);
    }
}
