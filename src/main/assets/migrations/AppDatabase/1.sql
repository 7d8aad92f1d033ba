-- Schema and rows of the app database; the DBFlow stand-in runs this file when it creates it.
-- Video ids are stored Base64-encoded, with "+" in place of the "=" padding.
CREATE TABLE Album (id INTEGER PRIMARY KEY, title TEXT, image TEXT);
CREATE TABLE AnalyticsEvent (id INTEGER PRIMARY KEY, name TEXT, encodedVideoId TEXT, albumId INTEGER, favorite INTEGER DEFAULT 0);
INSERT INTO Album (id, title, image) VALUES (1, 'Rabindra Sangeet', '1.png');
INSERT INTO Album (id, title, image) VALUES (2, 'Nazrul Geeti', '2.png');
INSERT INTO Album (id, title, image) VALUES (3, 'Folk Songs', '3.png');
INSERT INTO Album (id, title, image) VALUES (4, 'Modern Songs', '4.png');
INSERT INTO AnalyticsEvent (id, name, encodedVideoId, albumId) VALUES (1, 'Amar Sonar Bangla', 'UTNhQmZXeDlrVG0+', 1);
INSERT INTO AnalyticsEvent (id, name, encodedVideoId, albumId) VALUES (2, 'Ekla Chalo Re', 'cDdMbVpyMlZkWWM+', 1);
INSERT INTO AnalyticsEvent (id, name, encodedVideoId, albumId) VALUES (3, 'Purano Sei Diner Kotha', 'aDRUbktlOHNKd1E+', 1);
INSERT INTO AnalyticsEvent (id, name, encodedVideoId, albumId) VALUES (4, 'Chol Chol Chol', 'ejlYY1ZiMU5tQXM+', 2);
INSERT INTO AnalyticsEvent (id, name, encodedVideoId, albumId) VALUES (5, 'Momo Cheto Chire', 'azJSdFl1NklvUGw+', 2);
INSERT INTO AnalyticsEvent (id, name, encodedVideoId, albumId) VALUES (6, 'Maa Go Tor Ranga Charone', 'dzVFZENmM0doSms+', 2);
INSERT INTO AnalyticsEvent (id, name, encodedVideoId, albumId) VALUES (7, 'Ami Banglay Gaan Gai', 'YjhObVF3NEVyVHk+', 3);
INSERT INTO AnalyticsEvent (id, name, encodedVideoId, albumId) VALUES (8, 'Majhi Re', 'dTFJb1BhN1NkRmc+', 3);
INSERT INTO AnalyticsEvent (id, name, encodedVideoId, albumId) VALUES (9, 'Sob Lok Koy', 'ajZIa0x6MFhjVmI+', 3);
INSERT INTO AnalyticsEvent (id, name, encodedVideoId, albumId) VALUES (10, 'Tomake Chai', 'bjNNcVdlNVJ0WXU+', 4);
INSERT INTO AnalyticsEvent (id, name, encodedVideoId, albumId) VALUES (11, 'Bhalobashi Bhalobashi', 'aTBPcEFzMkRmR2g+', 4);
INSERT INTO AnalyticsEvent (id, name, encodedVideoId, albumId) VALUES (12, 'Coffee Houser Sei Addata', 'bDlLakhnOEZkU2E+', 4);
