package com.ww.mapllibrary.utils.map;

/** Told when a marker's move animation has ended. */
public interface AnimalEndListener {
    void animalEnd();
}
