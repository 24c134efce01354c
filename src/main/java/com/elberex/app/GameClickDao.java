package com.elberex.app;

import com.elberex.gmmsedj.bean.GameClick;

import java.util.List;

// Room DAO of the game-click history (implemented by GameClickDao_Impl).
public interface GameClickDao {
    void insert(GameClick gameClick);

    List<GameClick> getAll();
}
