package com.dratarel.wsmodule.models;

import a.f.a.e_2;

public class UpdateLevelConverter implements e_2<UpdateLevel>
{
    public UpdateLevelConverter()
    {
    }

    @Override
    public UpdateLevel read(String value)
            throws Exception
    {
        // Parsing is left entirely to UpdateLevel.fromString.
        return UpdateLevel.fromString(value);
    }

    @Override
    public String write(UpdateLevel level)
            throws Exception
    {
        // Writes the enum constant's name. A null level throws NullPointerException.
        return level.name();
    }
}
