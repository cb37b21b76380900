/*
 * Keeps the newest fifty slash commands in memory and mirrors them to a text file, one command per
 * line, in the directory given to the constructor. Loading keeps only the file's last fifty lines.
 * Each add drops an immediate repeat, evicts the oldest entry when full and rewrites the whole
 * file.
 */
package com.calledex.sal_fishs_attribute_lib.client;

import com.mojang.logging.LogUtils;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayDeque;
import java.util.Collection;
import java.util.Collections;
import java.util.Deque;

import org.slf4j.Logger;

public class CommandHistory {
    private static final Logger LOGGER = LogUtils.getLogger();
    private static final int MAX_SIZE = 50;
    private static final String FILE_NAME = "command_history.txt";

    private final Path filePath;
    private final Deque<String> lastCommands = new ArrayDeque<>(MAX_SIZE);

    public CommandHistory(Path gameDir) {
        this.filePath = gameDir.resolve(FILE_NAME);
        if (Files.exists(this.filePath)) {
            try (BufferedReader reader = Files.newBufferedReader(this.filePath, StandardCharsets.UTF_8)) {
                reader.lines().forEach(lastCommands::addLast);
                while (lastCommands.size() > MAX_SIZE) {
                    lastCommands.removeFirst();
                }
            } catch (Exception e) {
                LOGGER.error("Failed to read {}", FILE_NAME, e);
            }
        }
    }

    public void addCommand(String command) {
        // Only a repeat of the newest entry is skipped; older duplicates stay in the history.
        if (command.equals(lastCommands.peekLast())) {
            return;
        }
        if (lastCommands.size() >= MAX_SIZE) {
            lastCommands.removeFirst();
        }
        lastCommands.addLast(command);

        save();
    }

    private void save() {
        try (BufferedWriter writer = Files.newBufferedWriter(this.filePath, StandardCharsets.UTF_8)) {
            for (String cmd : lastCommands) {
                writer.write(cmd);
                writer.newLine();
            }
        } catch (IOException e) {
            LOGGER.error("Failed to save {}", FILE_NAME, e);
        }
    }

    public Collection<String> history() {
        // This returns a read-only view backed by the deque, so later adds show through it.
        return Collections.unmodifiableCollection(lastCommands);
    }
}
