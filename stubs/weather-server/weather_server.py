#!/usr/bin/env python3
"""Stand-in for the QWeather-style weather API (the real service can't be reached here).

A small local server (python3 standard library only) answering the three calls WeatherApiManager makes:
  GET /v2/city/lookup?location=...   GET /v7/weather/now?location=...   GET /v7/weather/3d?location=...
location is a city id (e.g. 101010100) or "longitude,latitude" (the nearest city in cities.json within
MAX_KM). Data comes from cities.json beside this file; the 3 forecast days are dated from today.
An unknown location answers {"code": "404"}, a missing one {"code": "400"} (HTTP 200, as the API does).

usage: python3 stubs/weather-server/weather_server.py [port]      (default port 8765, 127.0.0.1 only)
then run the app with the system property -Dweather.api.base=http://127.0.0.1:<port>
"""
import json
import math
import os
import sys
from datetime import datetime, timedelta, timezone
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs, urlparse

MAX_KM = 300
CST = timezone(timedelta(hours=8))
with open(os.path.join(os.path.dirname(os.path.abspath(__file__)), 'cities.json'), encoding='utf-8') as f:
    CITIES = json.load(f)['cities']


def find_city(location):
    for city in CITIES:
        if city['id'] == location:
            return city
    try:
        lon, lat = (float(v) for v in location.split(','))
    except ValueError:
        return None
    def km(c):  # great-circle distance
        p1, p2 = math.radians(lat), math.radians(float(c['lat']))
        dl = math.radians(float(c['lon']) - lon)
        cos = math.sin(p1) * math.sin(p2) + math.cos(p1) * math.cos(p2) * math.cos(dl)
        return 6371 * math.acos(max(-1.0, min(1.0, cos)))
    best = min(CITIES, key=km)
    return best if km(best) <= MAX_KM else None


def lookup(city):
    keys = ('name', 'id', 'lat', 'lon', 'adm2', 'adm1', 'rank')
    entry = {k: city[k] for k in keys}
    entry.update(country='中国', tz='Asia/Shanghai', utcOffset='+08:00', isDst='0', type='city',
                 fxLink='http://127.0.0.1/weather/' + city['id'])
    return {'code': '200', 'location': [entry]}


def now(city, stamp):
    return {'code': '200', 'updateTime': stamp, 'now': dict(city['now'], obsTime=stamp)}


def forecast(city, stamp):
    today = datetime.now(CST).date()
    daily = [dict(day, fxDate=(today + timedelta(days=i)).isoformat(), sunrise=city['sunrise'], sunset=city['sunset'])
             for i, day in enumerate(city['daily'][:3])]
    return {'code': '200', 'updateTime': stamp, 'daily': daily}


ROUTES = {'/v2/city/lookup': lambda c, s: lookup(c), '/v7/weather/now': now, '/v7/weather/3d': forecast}


class Handler(BaseHTTPRequestHandler):
    def do_GET(self):
        url = urlparse(self.path)
        route = ROUTES.get(url.path)
        if route is None:
            return self.reply(404, {'code': '404'})
        location = parse_qs(url.query).get('location', [''])[0].strip()
        if not location:
            return self.reply(200, {'code': '400'})
        city = find_city(location)
        if city is None:
            return self.reply(200, {'code': '404'})
        stamp = datetime.now(CST).strftime('%Y-%m-%dT%H:%M:%S+08:00')
        self.reply(200, route(city, stamp))

    def reply(self, status, body):
        data = json.dumps(body, ensure_ascii=False).encode('utf-8')
        self.send_response(status)
        self.send_header('Content-Type', 'application/json; charset=utf-8')
        self.send_header('Content-Length', str(len(data)))
        self.end_headers()
        self.wfile.write(data)

    def log_message(self, fmt, *args):
        sys.stderr.write('weather-stub: ' + fmt % args + '\n')


if __name__ == '__main__':
    port = int(sys.argv[1]) if len(sys.argv) > 1 else 8765
    server = ThreadingHTTPServer(('127.0.0.1', port), Handler)
    print('weather stub listening on http://127.0.0.1:%d' % server.server_address[1], flush=True)
    try:
        server.serve_forever()
    except KeyboardInterrupt:
        pass
