/*
 * Converts UpdateLevel values to and from text for the tikxml library. read delegates to
 * UpdateLevel.fromString, and write emits level.name().
 */
package com.dratarel.wsmodule.models;

import com.tickaroo.tikxml.TypeConverter;

public class UpdateLevelConverter implements TypeConverter<UpdateLevel>
{
    public UpdateLevelConverter()
    {
    }

    @Override
    public UpdateLevel read(String value)
            throws Exception
    {
        return UpdateLevel.fromString(value);
    }

    @Override
    public String write(UpdateLevel level)
            throws Exception
    {
        // A null level throws NullPointerException here.
        return level.name();
    }
}
