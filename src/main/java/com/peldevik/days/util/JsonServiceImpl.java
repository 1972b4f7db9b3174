package com.peldevik.days.util;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.google.gson.Gson;

import java.lang.reflect.Type;

/**
 * ARouter's JSON service: Postcard.withObject turns a model into a JSON string extra with it, and
 * the receiving screen's @Autowired fields (or parseObject) turn it back.
 */
@Route(path = "/days/json")
public class JsonServiceImpl implements SerializationService {

    private Gson gson;

    /**
     * ARouter calls init before it uses the service, so gson is set before any conversion.
     */
    @Override
    public void init(Context context) {
        gson = new Gson();
    }

    @Override
    public <T> T json2Object(String input, Class<T> clazz) {
        return gson.fromJson(input, clazz);
    }

    @Override
    public String object2Json(Object instance) {
        return gson.toJson(instance);
    }

    /**
     * Takes a Type, so generic targets such as List<T> keep their element type, which the Class
     * overload cannot express.
     */
    @Override
    public <T> T parseObject(String input, Type clazz) {
        return gson.fromJson(input, clazz);
    }
}
